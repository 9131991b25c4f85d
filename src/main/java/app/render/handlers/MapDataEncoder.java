/*
 * Wraps the raw data of an ImagePayload component in a new Envelope and stores it in the device's
 * texture cache under the payload's value, so later commands can find it by that key. Bit count,
 * width, height and format come from the payload's ImageInfo. The pixel densities and colours-used
 * field are zeroed, and the image size is taken from the data array, which is also set as the
 * envelope's data.
 */
package app.render.handlers;

import app.graph.records.BaseMessage;
import app.graph.records.Envelope;
import app.graph.records.ImageInfo;
import app.graph.records.ImagePayload;
import app.graph.records.Record;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.imaging.PixelFormats;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.textures.TextureEntry;
import app.render.util.BlockUtils;

public class MapDataEncoder extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        ImagePayload payload = BlockUtils.findComponent(object, ImagePayload.class);
        if (payload == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        } else {
            Envelope content = new Envelope();
            Record header = new Record();
            content.setMessage(header);
            ImageInfo info = payload.getHeader();
            // Masking with 255 keeps only the low eight bits before the cast, so a stored value of
            // 0x118 becomes 0x18, which is 24.
            header.setBitCount((short) (info.getBitCount() & 255));
            header.setWidth(info.getWidth());
            header.setHeight(info.getHeight());
            // The format code is masked to the range 0..255 in the same way before
            // PixelFormats.fromCode looks it up.
            content.getDescriptor().setPalette(PixelFormats.fromCode(payload.getHeader().getFormat() & 255));
            header.setXPelsPerMeter(0);
            header.setYPelsPerMeter(0);
            header.setColorsUsed(0);
            header.setSize(40);
            // The size is the length of the data array, so an empty payload gives an image size of
            // 0.
            header.setImageSize(payload.getBody().length);
            content.setBody(payload.getBody());
            TextureEntry entry = new TextureEntry();
            entry.setOffset(0);
            entry.setContent(content);
            context.getDevice().getTextureCache().put(payload.getValue(), entry);
        }
    }
}
