/*
 * Tells an ICC profile's colour space from the four-byte tag at offset 16 of its header: CMYK (A),
 * RGB (B) or grey (C).
 */
package com.imaging.lib.api.internal.core.color;

import app.image.io.ByteArrayReader;
import java.nio.charset.StandardCharsets;

public final class LayerChecks {
    private LayerChecks() {
    }

    public static boolean isKindA(ByteArrayReader profile) {
        return "CMYK".equals(colorSpace(profile));
    }

    public static boolean isKindB(ByteArrayReader profile) {
        return "RGB ".equals(colorSpace(profile));
    }

    public static boolean isKindC(ByteArrayReader profile) {
        return "GRAY".equals(colorSpace(profile));
    }

    private static String colorSpace(ByteArrayReader profile) {
        byte[] data = profile == null ? new byte[0] : profile.toArray();
        return data.length < 20 ? null : new String(data, 16, 4, StandardCharsets.US_ASCII);
    }
}
