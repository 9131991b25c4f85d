/*
 * Reads a resource into a holder, the same way in read and update mode 1, then skips a fixed gap
 * of 10; write unwraps the holder for the listener.
 */
package app.net.handlers;

import app.image.model.FloatRectangle;
import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;
import app.net.util.Holder;

public class ListHandler implements PacketHandler<Holder<FloatRectangle>> {
    @Override public final void update(ParseContext ctx, Holder<FloatRectangle> data, byte mode, int index) {
        if (mode == 1) {
            // The resource is read before the skip, whereas ObjectListHandler skips first.
            data.set(ctx.reader().readResource()); ctx.stream().skip(10L, 1);
        }
    }
    @Override public final void read(ParseContext ctx, Holder<FloatRectangle> dataHolder) {
        dataHolder.set(ctx.reader().readResource());
        ctx.stream().skip(10L, 1);
    }
    @Override public final void write(ParseContext ctx, Holder<FloatRectangle> dataOut, int index) {
        ctx.listener().onList(Holder.unwrap(dataOut));
    }
}
