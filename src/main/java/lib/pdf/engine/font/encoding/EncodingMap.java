/*
 * The encoding of a simple font, mapping character codes to glyphs.
 */
package lib.pdf.engine.font.encoding;

public class EncodingMap {
}
