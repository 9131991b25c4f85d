/*
 * Tells an ICC profile's colour space from the four-byte tag at offset 16 of its header: CMYK,
 * RGB or grey.
 */
package com.imaging.lib.api.internal.core.color;

import app.image.io.ByteArrayReader;
import java.nio.charset.StandardCharsets;

public final class ProfileChecks {
    private ProfileChecks() {
    }

    public static boolean isCmyk(ByteArrayReader profile) {
        return "CMYK".equals(colorSpace(profile));
    }

    public static boolean isRgb(ByteArrayReader profile) {
        return "RGB ".equals(colorSpace(profile));
    }

    public static boolean isGray(ByteArrayReader profile) {
        return "GRAY".equals(colorSpace(profile));
    }

    private static String colorSpace(ByteArrayReader profile) {
        byte[] data = profile == null ? new byte[0] : profile.toArray();
        return data.length < 20 ? null : new String(data, 16, 4, StandardCharsets.US_ASCII);
    }
}
