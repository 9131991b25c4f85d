/*
 * A font of a document: the indirect object that holds the font dictionary. Text is encoded for it
 * through the encoding its /Encoding entry names (WinAnsiEncoding as windows-1252, MacRomanEncoding
 * as Mac Roman, any other as Latin-1); an /Encoding dictionary makes the encoding a CustomEncoding.
 */
package font.metrics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import lib.pdf.engine.font.charset.CharSet;
import lib.pdf.engine.font.encoding.CustomEncoding;
import lib.pdf.engine.font.encoding.EncodingMap;
import tree.element.IndirectObject;
import tree.element.PdfDictionary;
import tree.element.PdfName;
import tree.element.IndirectNode;
import tree.element.PdfObject;
import tree.element.PdfString;
import tree.element.StringNode;
import tree.element.PdfUtils;

public abstract class BaseFont extends IndirectNode implements FontModel
{
    private EncodingMap charEncoding;
    private CharSet charSet;

    protected BaseFont(final IndirectObject documentInfo) {
        super(documentInfo, documentInfo.getObjectNumber(), documentInfo.getGeneration());
    }

    protected final FontDict getFontDict() {
        return new FontDict(this.toDictionary());
    }

    /**
     * Encodes text into encoded[0]; false, leaving encoded[0] as it is, when the encoding has no
     * code for one of its characters.
     */
    @Override
    public boolean acceptsText(final String text, final PdfString[] encoded) {
        final Charset charset = this.getCharset();
        if (!charset.newEncoder().canEncode(text)) {
            return false;
        }
        encoded[0] = new StringNode(this, new String(text.getBytes(charset), StandardCharsets.ISO_8859_1));
        return true;
    }

    @Override
    public boolean hasFontFile() {
        final PdfObject descriptor = PdfUtils.resolveIndirect(this.getFontDict().get("FontDescriptor"));
        if (!(descriptor instanceof PdfDictionary)) {
            return false;
        }
        final PdfDictionary dict = (PdfDictionary) descriptor;
        return dict.containsKey("FontFile") || dict.containsKey("FontFile2") || dict.containsKey("FontFile3");
    }

    @Override
    public EncodingMap getCharEncoding() {
        if (this.charEncoding == null) {
            this.charEncoding = PdfUtils.resolveIndirect(this.getFontDict().get("Encoding")) instanceof PdfDictionary
                    ? new CustomEncoding() : new EncodingMap();
        }
        return this.charEncoding;
    }

    @Override
    public CharSet getCharSet() {
        if (this.charSet == null) {
            this.charSet = new CharSet();
        }
        return this.charSet;
    }

    private Charset getCharset() {
        PdfObject encoding = PdfUtils.resolveIndirect(this.getFontDict().get("Encoding"));
        if (encoding instanceof PdfDictionary) {
            encoding = PdfUtils.resolveIndirect(((PdfDictionary) encoding).getEntry("BaseEncoding"));
        }
        final String name = encoding instanceof PdfName ? ((PdfName) encoding).getName() : "";
        if ("WinAnsiEncoding".equals(name)) {
            return Charset.forName("windows-1252");
        }
        return "MacRomanEncoding".equals(name) ? Charset.forName("x-MacRoman") : StandardCharsets.ISO_8859_1;
    }

    /**
     * The font dictionary by plain names; get gives an entry as written (a reference stays one).
     */
    protected static final class FontDict
    {
        private final PdfDictionary dict;

        FontDict(final PdfDictionary dict) {
            this.dict = dict;
        }

        public PdfObject get(final String name) {
            return this.dict.getEntry(name);
        }

        public boolean contains(final String name) {
            return this.dict.containsKey(name);
        }

        public void put(final String name, final Object value) {
            this.dict.putEntry(name, (PdfObject) value);
        }
    }
}
