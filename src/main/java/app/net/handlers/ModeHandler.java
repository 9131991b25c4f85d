/*
 * Decodes a mode record in parts: update mode 1 reads the id/value details, mode 2 the name, mode
 * 4 a min/max float pair, and mode 3 nothing, while read covers modes 1 and 2 in that order; write
 * forwards the record to the listener.
 */
package app.net.handlers;

import app.net.context.ParseContext;
import app.imaging.error.DecodeException;
import app.net.model.ModeInfo;
import app.net.base.BaseHandler;
import app.net.protocol.PacketHandler;
import app.net.text.ErrorMessages;

public class ModeHandler extends BaseHandler implements PacketHandler<ModeInfo> {
    private static void copyDetails(ParseContext ctx, ModeInfo data) {
        data.setFirstId(ctx.reader().readShort());
        data.setFirstValue(ctx.reader().readInt());
        data.setResource(ctx.reader().readResource());
        // The skip of 4 sits between the resource and the second id/value pair, so it must stay
        // exactly here.
        ctx.stream().skip(4L, 1);
        data.setSecondId(ctx.reader().readShort());
        data.setSecondValue(ctx.reader().readInt());
    }

    @Override
    public final void write(ParseContext ctx, ModeInfo data, int index) {
        ctx.listener().onMode(data);
    }

    @Override
    public final void read(ParseContext ctx, ModeInfo dataHolder) {
        copyDetails(ctx, dataHolder); dataHolder.setName(ctx.reader().readString());
    }

    @Override
    public final void update(ParseContext ctx, ModeInfo data, byte mode, int index) {
        switch (mode) {
            case 3: { return; }
            case 2: { data.setName(ctx.reader().readString()); return; }
            case 1: { copyDetails(ctx, data); return; }
            case 4: {
                data.setMin(ctx.reader().readFloat());
                data.setMax(ctx.reader().readFloat());
                return;
            }
        }
        // Unlike the other handlers, an unknown mode here is an error rather than a silent no-op.
        throw new DecodeException(ErrorMessages.unexpectedValue(mode));
    }
}
