/*
 * Decodes a reference whose header comes in update mode 1 and target string in mode 2; write adds
 * the finished reference to the shared state, and read always throws, so only the update path
 * decodes it.
 */
package app.net.handlers;

import app.net.base.BaseHandler;
import app.net.context.ParseContext;
import app.imaging.error.DecodeException;
import app.net.model.Reference;
import app.net.protocol.PacketHandler;

public class ReferenceHandler extends BaseHandler implements PacketHandler<Reference> {
    @Override public final void update(ParseContext ctx, Reference reference, byte mode, int index) {
        // Other modes read nothing.
        switch (mode) {
            case 2: {
                reference.setTarget(ctx.reader().readString());
                return;
            }
            case 1: {
                readHeader(ctx);
                return;
            }
        }
    }
    @Override public final void write(ParseContext ctx, Reference data, int index) {
        ctx.state().addReference(data);
    }
    @Override public final void read(ParseContext ctx, Reference dataHolder) {
        throw new DecodeException();
    }
}
