/*
 * Names of the content stream operators the reader treats specially.
 */
package app.pdf.core.document.graphics.content.operators;

public final class CommandNames {
    /**
     * The operator after an inline image's dictionary, followed by the image data.
     */
    public static final String BEGIN_IMAGE_DATA = "ID";

    public static final String END_INLINE_IMAGE = "EI";

    private CommandNames() {
    }
}
