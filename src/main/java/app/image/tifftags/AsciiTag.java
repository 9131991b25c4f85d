/*
 * A tag holding text.
 */
package app.image.tifftags;

import java.nio.charset.StandardCharsets;

import app.image.tiff.Entry;
import pdf.attachments.core.internal.lib.common.system.PathSource;

/**
 * The text may be null, in which case the tag has no value.
 */
public class AsciiTag extends Entry {
    private String text;

    public AsciiTag(int id, String text) {
        super(id);
        this.text = text;
    }

    @Override
    public int getDataType() {
        return 2;
    }

    public String getText() {
        return text;
    }

    @Override
    public PathSource getValue() {
        // US_ASCII turns characters outside ASCII into '?'. No terminating NUL byte is added here.
        return text == null ? null : new PathSource(text.getBytes(StandardCharsets.US_ASCII));
    }

    @Override
    public Entry copy() {
        // The copy shares the String, which is immutable.
        return new AsciiTag(getId(), text);
    }
}
