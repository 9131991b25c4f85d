/*
 * Decodes point data either as a counted list of float pairs (update mode 1) or as a raw block
 * passed through ByteEncoder (mode 2); read always throws, and write stamps owner, layer and style
 * from shared state before notifying the listener.
 */
package app.net.handlers;

import app.data.PointData;
import app.image.model.PixelChannel;
import app.net.codec.ByteEncoder;
import app.net.context.ParseContext;
import app.imaging.error.DecodeException;
import app.net.io.DataReader;
import app.net.protocol.PacketHandler;

public class PointArrayHandler implements PacketHandler<PointData> {
    @Override public final void update(ParseContext ctx, PointData dataHolder, byte mode, int index) {
        DataReader sr = ctx.reader();
        switch (mode) {
            case 1: {
                int len = sr.readShort() & 0xFFFF;
                // A gap of twice the count is skipped before the pairs, so 3 points skip 6.
                ctx.stream().skip(len << 1, 1);
                PixelChannel[] out = new PixelChannel[len];
                dataHolder.setPoints(out);

                for (int i = 0; i < len; i++) {
                    float x = sr.readFloat();
                    float y = sr.readFloat();
                    out[i] = new PixelChannel(x, y);
                }
                return;
            }
            case 2: {
                int len = sr.readInt();
                // The cap keeps len << 1 from overflowing: 1073741823 doubles to 2147483646, while
                // 1073741824 is rejected.
                if (len < 0 || len > (Integer.MAX_VALUE >> 1)) {
                    throw new DecodeException();
                }
                byte[] bytes = sr.readBytes(len << 1);
                dataHolder.setEncoded(ByteEncoder.getInstance().decode(bytes));
                return;
            }
        }
    }

    @Override
    public final void read(ParseContext ctx, PointData dataHolder) {
        throw new DecodeException();
    }

    @Override
    public final void write(ParseContext ctx, PointData data, int index) {
        // These values come from the state current at write time, not from when the points were
        // read.
        data.setOwner(ctx.state().owner());
        data.setLayerIndex(ctx.state().layer().index());
        data.setStyleId(ctx.state().style().id());
        ctx.listener().onPoints(data);
    }
}
