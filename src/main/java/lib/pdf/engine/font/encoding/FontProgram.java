/*
 * A font program (the font file a document embeds).
 */
package lib.pdf.engine.font.encoding;

public interface FontProgram {
}
