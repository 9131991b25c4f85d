/*
 * Makes the profiles a document gets beside an embedded one: an empty profile, or a new one for the
 * document to fill.
 */
package com.imaging.lib.api.internal.core.color;

import app.image.io.ByteArrayReader;
import com.imaging.lib.api.graphics.ColorProfile;

public final class ProfileFactory {
    private ProfileFactory() {
    }

    public static ColorProfile createEmpty() {
        return new ColorProfile(null);
    }

    public static ColorProfile createNew() {
        return new ColorProfile(new ByteArrayReader());
    }
}
