/*
 * Decodes a stats record whose body is read by copyStats, either after the header in one read call
 * or split across update mode 1 (header only) and mode 2 (body only); write forwards the filled
 * record to the listener.
 */
package app.net.handlers;

import app.data.StatsData;
import app.net.base.BaseHandler;
import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;

public class StatsHandler extends BaseHandler implements PacketHandler<StatsData> {
    /**
     * Field order is fixed by the stream: four floats, three longs, then one byte, so reordering
     * these calls shifts every later value.
     */
    private static void copyStats(ParseContext ctx, StatsData data) {
        data.setLeft(ctx.reader().readFloat());
        data.setTop(ctx.reader().readFloat());
        data.setRight(ctx.reader().readFloat());
        data.setBottom(ctx.reader().readFloat());
        data.setStart(ctx.reader().readLong());
        data.setEnd(ctx.reader().readLong());
        data.setTotal(ctx.reader().readLong());
        // Any nonzero byte, such as 0x80, counts as enabled.
        data.setEnabled((ctx.reader().readByte() & 0xFF) != 0);
    }
    @Override public final void update(ParseContext ctx, StatsData data, byte mode, int index) {
        switch (mode) {
            case 2: { copyStats(ctx, data); return; }
            case 1: { readHeader(ctx); return; }
        }
    }
    @Override public final void write(ParseContext ctx, StatsData fields, int index) {
        ctx.listener().onStats(fields);
    }
    @Override public final void read(ParseContext ctx, StatsData dataHolder) {
        readHeader(ctx); copyStats(ctx, dataHolder);
    }
}
