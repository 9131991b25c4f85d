/*
 * Builds an entity record from one already in shared state: update mode 2 copies kind, label and
 * style from the referenced entity and then reads a new float value, write adds the result to the
 * state, and read always throws.
 */
package app.net.handlers;

import app.net.context.ParseContext;
import app.imaging.error.DecodeException;
import app.net.model.EntityData;
import app.net.protocol.PacketHandler;

public class EntityDataHandler implements PacketHandler<EntityData> {
    @Override public final void update(ParseContext ctx, EntityData dataHolder, byte mode, int index) {
        if (mode == 2) {
            int id = ctx.reader().readShort();
            // The short is masked to unsigned, so a raw -1 looks up id 65535.
            EntityData remoteData = ctx.state().entities().get(id & 0xffff);

            dataHolder.setKind(remoteData.getKind());
            dataHolder.setLabel(remoteData.getLabel());
            dataHolder.setStyle(remoteData.getStyle());
            dataHolder.setValue(ctx.reader().readFloat());
        }
    }
    @Override public final void read(ParseContext ctx, EntityData dataHolder) {
        throw new DecodeException();
    }
    @Override public final void write(ParseContext ctx, EntityData entityOut, int index) {
        ctx.state().addEntity(entityOut);
    }
}
