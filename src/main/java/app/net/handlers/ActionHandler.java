/*
 * Decodes an action record either in one step through read, or in two update passes where mode 1
 * consumes the header and mode 2 the value; write hands the record to the listener.
 */
package app.net.handlers;

import app.data.ActionData;
import app.net.base.BaseHandler;
import app.net.context.ParseContext;
import app.net.protocol.PacketHandler;

public class ActionHandler extends BaseHandler implements PacketHandler<ActionData> {
    @Override public final void update(ParseContext ctx, ActionData data, byte mode, int index) {
        // Any mode other than 1 or 2 reads nothing and leaves the record unchanged.
        switch (mode) {
            case 1: { readHeader(ctx); return; }
            case 2: { data.setValue(readField(ctx, 9)); return; }
        }
    }
    @Override public final void write(ParseContext ctx, ActionData data, int index) {
        ctx.listener().onAction(data);
    }
    @Override public final void read(ParseContext ctx, ActionData dataHolder) {
        readHeader(ctx); dataHolder.setValue(readField(ctx, 5));
    }
}
