/*
 * Reads a 32-bit value as unsigned into a Long holder, through read or update mode 1; write does
 * nothing.
 */
package app.net.handlers;

import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;
import app.net.util.Holder;

public class UnsignedIntHandler implements PacketHandler<Holder<Long>> {
    @Override public final void update(ParseContext ctx, Holder<Long> data, byte mode, int index) {
        if (mode == 1)
            data.set(ctx.reader().readInt()
                    & 0x00000000FFFFFFFFL);
    }

    @Override public final void read(ParseContext ctx, Holder<Long> dataHolder) {
        dataHolder.set(ctx.reader().readInt()
                & 0x00000000FFFFFFFFL);
    }

    @Override public final void write(ParseContext ctx, Holder<Long> dataOut, int index) {}
}
