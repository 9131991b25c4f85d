/*
 * The layer and mask information section: its length, then the layer info (its length, the layer
 * count, one record per layer, then each layer's channel data, raw) and an empty global mask.
 * A record holds the layer's bounds, its channels (alpha as -1, then the colour channels with
 * their data lengths; one or two bytes a sample by the depth), blend mode "norm", full opacity
 * and the layer's name padded to four bytes.
 * A document without layers writes a zero length. The layer models are kept beside the layers.
 */
package com.imaging.lib.api.internal.core.sections;

import app.document.core.internal.system.common.conversion.IntEncoder;
import app.image.io.ByteArrayReader;
import app.image.model.ArgbPaletteSource;
import app.image.model.ByteBuffer;
import app.image.model.LoadOptions;
import app.paint.engine.core.model.Layer;
import com.imaging.lib.api.layers.LayerItem;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;

public final class LayerAndMaskInfo {
    private LayerItem[] items;
    private Layer[] layerModels;
    private LoadOptions options;

    public LayerAndMaskInfo(LayerItem[] items, Layer[] layerModels) {
        this.items = items;
        this.layerModels = layerModels;
    }

    public void setOptions(LoadOptions options) {
        this.options = options;
    }

    public LayerItem[] getItems() {
        return items;
    }

    public void setItems(LayerItem[] items) {
        this.items = items;
    }

    public Layer[] getLayerModels() {
        return layerModels;
    }

    public void setLayerModels(Layer[] layerModels) {
        this.layerModels = layerModels;
    }

    public void writeTo(ByteBuffer out, int documentIndex, int depth, ArgbPaletteSource palette, PsdHeader header, int mergedAlpha) {
        if (items == null || items.length == 0) {
            out.writeBytes(IntEncoder.intToBytes(0));
            return;
        }
        int colorChannels = header.getColorMode() == 3 ? 3 : 1;
        ByteArrayReader info = new ByteArrayReader();
        ByteArrayReader channelData = new ByteArrayReader();
        info.write(IntEncoder.shortToBytes((short) items.length), 0, 2);
        for (LayerItem item : items) {
            int[] argb = item.readPixels(item.getBounds());
            put(info, IntEncoder.intToBytes(item.getTop()));
            put(info, IntEncoder.intToBytes(item.getLeft()));
            put(info, IntEncoder.intToBytes(item.getTop() + item.getHeight()));
            put(info, IntEncoder.intToBytes(item.getLeft() + item.getWidth()));
            put(info, IntEncoder.shortToBytes((short) (colorChannels + 1)));
            for (int channel = -1; channel < colorChannels; channel++) {
                int bytes = depth / 8;
                byte[] plane = new byte[argb.length * bytes];
                for (int i = 0; i < plane.length; i++) {
                    int pixel = argb[i / bytes];
                    int shift = channel < 0 ? 24 : colorChannels == 1 ? -1 : 16 - 8 * channel;
                    plane[i] = (byte) (shift < 0 ? ((pixel >> 16 & 0xff) * 299 + (pixel >> 8 & 0xff) * 587 + (pixel & 0xff) * 114) / 1000 : pixel >>> shift);
                }
                put(info, IntEncoder.shortToBytes((short) channel));
                put(info, IntEncoder.intToBytes(plane.length + 2));
                put(channelData, IntEncoder.shortToBytes((short) 0));
                put(channelData, plane);
            }
            put(info, "8BIMnorm".getBytes(java.nio.charset.StandardCharsets.US_ASCII));
            put(info, new byte[] {(byte) 255, 0, 0, 0});
            byte[] name = ByteEncoder.getInstance().encode(item.getName() == null ? "" : item.getName());
            int nameLength = Math.min(name.length, 255);
            int paddedName = (nameLength + 1 + 3) / 4 * 4;
            put(info, IntEncoder.intToBytes(8 + paddedName));
            put(info, new byte[8]);
            byte[] pascal = new byte[paddedName];
            pascal[0] = (byte) nameLength;
            System.arraycopy(name, 0, pascal, 1, nameLength);
            put(info, pascal);
        }
        put(info, channelData.toArray());
        if (info.getLength() % 2 != 0) {
            info.writeByte(0);
        }
        out.writeBytes(IntEncoder.intToBytes((int) info.getLength() + 8));
        out.writeBytes(IntEncoder.intToBytes((int) info.getLength()));
        out.writeBytes(info.toArray());
        out.writeBytes(IntEncoder.intToBytes(0));
    }

    private static void put(ByteArrayReader target, byte[] bytes) {
        target.write(bytes, 0, bytes.length);
    }
}
