/*
 * Decodes a player position and orientation, sharing copyFields between read, which takes the
 * header then the body, and update, where mode 1 takes only the header and mode 2 only the body;
 * write passes the result to the listener.
 */
package app.net.handlers;

import app.data.PlayerInfo;
import app.net.base.BaseHandler;
import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;

public class PlayerInfoHandler extends BaseHandler implements PacketHandler<PlayerInfo> {
    /**
     * Reads five floats (x, y, z, yaw, pitch) and then a long timestamp, in exactly the stream's
     * order.
     */
    private static void copyFields(ParseContext ctx, PlayerInfo data) {
        data.setX(ctx.reader().readFloat());
        data.setY(ctx.reader().readFloat());
        data.setZ(ctx.reader().readFloat());
        data.setYaw(ctx.reader().readFloat());
        data.setPitch(ctx.reader().readFloat());
        data.setTimestamp(ctx.reader().readLong());
    }
    @Override public final void update(ParseContext ctx, PlayerInfo data, byte mode, int index) {
        switch (mode) {
            case 1: { readHeader(ctx); return; }
            case 2: { copyFields(ctx, data); return; }
        }
    }
    @Override public final void write(ParseContext ctx, PlayerInfo fields, int index) {
        ctx.listener().onPlayerInfo(fields);
    }
    @Override public final void read(ParseContext ctx, PlayerInfo dataHolder) {
        readHeader(ctx); copyFields(ctx, dataHolder);
    }
}
