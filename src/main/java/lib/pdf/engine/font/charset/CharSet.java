/*
 * Splits encoded text of a simple font into its one-byte character codes.
 */
package lib.pdf.engine.font.charset;

import lib.pdf.engine.font.encoding.CharCode;
import tree.element.PdfString;

public class CharSet {
    public CharCode[] toEntries(PdfString text) {
        String s = text.getText();
        CharCode[] codes = new CharCode[s.length()];
        for (int i = 0; i < s.length(); i++) {
            codes[i] = new CharCode(s.charAt(i) & 255);
        }
        return codes;
    }
}
