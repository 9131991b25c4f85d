/*
 * A pdf string whose text can be read as single chars or as a Java string, with a settable
 * encoding and conversion to Unicode.
 */
package tree.element;

import pdf.library.core.model.text.encoding.common.Encoding;

/**
 * Represents a string of a pdf file
 */
public interface PdfString extends PdfObject {

    /**
     * Get the text of the pdf string
     */
    String getText();

    /**
     * Set the encoding of the text
     */
    void setEncoding(Encoding encoding);

    Encoding getEncoding();
    int length();
    char charAt(int index);

    String toUnicode();
}
