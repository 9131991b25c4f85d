/*
 * Reads a resource into a holder after skipping a gap of 4, identically in read and update mode 1,
 * and write passes the held value to the listener.
 */
package app.net.handlers;

import app.image.model.FloatRectangle;
import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;
import app.net.util.Holder;

public class ObjectListHandler implements PacketHandler<Holder<FloatRectangle>> {
    @Override
    public final void update(ParseContext ctx, Holder<FloatRectangle> dataOut, byte mode, int index) {
        if (mode == 1) {
            // The skip must precede the resource read; reading first would start inside the gap.
            ctx.stream().skip(4L, 1);
            dataOut.set(ctx.reader().readResource());
        }
    }

    @Override
    public final void read(ParseContext ctx, Holder<FloatRectangle> dataHolder) {
        ctx.stream().skip(4L, 1);
        dataHolder.set(ctx.reader().readResource());
    }

    @Override
    public final void write(ParseContext ctx, Holder<FloatRectangle> dataOut, int index) {
        ctx.listener().onObjectList(dataOut.get());
    }
}
