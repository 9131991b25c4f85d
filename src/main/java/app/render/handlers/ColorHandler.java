/*
 * Works from a ChannelState component that holds an image, a location and a width and height. In
 * simple mode it only passes context.include a Canvas built from the location and an Extent of
 * that size. Otherwise it wraps the image bytes in a new Envelope and has the device draw them at
 * the location and size converted to device units.
 */
package app.render.handlers;

import app.image.model.Canvas;
import app.image.model.Size;
import lib.util.geometry.PointArrays;
import app.graph.records.BaseMessage;
import app.graph.records.ChannelState;
import app.graph.records.Envelope;
import app.render.context.RenderContext;
import app.render.errors.UnsupportedTypeException;
import app.render.sizing.DeviceSizes;
import app.render.text.ClassNames;
import app.render.text.Messages;
import app.render.transform.DevicePoints;
import app.render.util.BlockUtils;

public class ColorHandler extends RenderCommandHandler {
    @Override
    public void render(BaseMessage object, boolean simple, RenderContext context) {
        ChannelState texture = BlockUtils.findComponent(object, ChannelState.class);
        if (texture == null) {
            throw new UnsupportedTypeException(Messages.concat(ClassNames.of(this).getName(),
                    " don't render object ", ClassNames.of(object).getName()));
        }
        if (simple) {
            context.include(new Canvas(
                    texture.getOrigin(),
                    new Size(texture.getWidth(), texture.getHeight())
            ));
        } else {
            Envelope raw = new Envelope();
            // Only the data is set on this Envelope, so unlike in MapDataEncoder no header fields
            // are filled in.
            raw.setBody(texture.getImage());
            // The location goes through PointArrays.toPoint and then DevicePoints.toDevice, and the
            // extent goes through DeviceSizes.toDevice, so both reach drawImage in device units.
            context.getDevice().drawImage(
                    raw,
                    DevicePoints.toDevice(PointArrays.toPoint(texture.getOrigin())),
                    DeviceSizes.toDevice(new Size(
                            texture.getWidth(), texture.getHeight())),
                    texture.getMode()
            );
        }
    }
}
