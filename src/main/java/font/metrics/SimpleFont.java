package font.metrics;

import lib.pdf.engine.font.cmap.ToUnicodeMap;
import lib.pdf.engine.font.common.util.InvalidOperationException;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import lib.pdf.engine.font.encoding.CustomEncoding;
import lib.pdf.engine.font.encoding.CharCode;
import tree.element.IndirectObject;
import tree.element.PdfObject;
import lib.pdf.engine.core.objects.PdfStreamObject;
import tree.element.PdfString;
import lib.pdf.engine.core.objects.streams.PdfStream;
import lib.pdf.engine.core.text.fonts.encodings.PredefinedCMaps;

public abstract class SimpleFont extends BaseFont implements UnicodeMappedFont
{
    private int firstChar;
    private ObjectList widths;
    private ToUnicodeMap toUnicode;
    
    protected SimpleFont(final IndirectObject documentInfo) {
        super(documentInfo);
        this.firstChar = Integer.MIN_VALUE;
    }
    
    @Override
    public final boolean acceptsText(final String text, final PdfString[] encoded) {
        if (!super.acceptsText(text, encoded)) {
            return false;
        }
        if (encoded[0].getText().indexOf("\u0000") != -1) {
            return false;
        }
        final ObjectList widths = this.getWidths();
        if (widths != null) {
            for (int firstChar = this.getFirstChar(), i = 0; i < text.length(); ++i) {
                if (text.charAt(i) != '\0' && text.charAt(i) >= firstChar && widths.size() > text.charAt(i) - firstChar && ((PdfObject)widths.get(text.charAt(i) - firstChar)).toPdfNumber().getDouble() == 0.0) {
                    return false;
                }
            }
        }
        if (this.hasFontFile() && this.getCharEncoding() instanceof CustomEncoding) {
            final CharCode[] toEntries = this.getCharSet().toEntries(encoded[0]);
            final CustomEncoding customEncoding = (CustomEncoding)this.getCharEncoding();
            for (final CharCode charCode : toEntries) {
                if (!customEncoding.getEntries().contains(charCode)) {
                    customEncoding.getEntries().add(charCode);
                }
            }
        }
        return true;
    }
    
    public final ObjectList getWidths() {
        if (this.widths == null) {
            final PdfObject value = this.getFontDict().get("Widths");
            if (value != null) {
                this.widths = value.toArray().toList();
            }
        }
        return this.widths;
    }
    
    public final PdfObject getEncoding() {
        return this.getFontDict().get("Encoding");
    }
    
    public final void setToUnicode(final ToUnicodeMap toUnicode) {
        if (toUnicode.getPdfObject() == null || toUnicode.getPdfObject().getParent() == null) {
            throw new InvalidOperationException("PdfModel should be initialized");
        }
        if (this.getFontDict().contains("ToUnicode") && this.toUnicode.getPdfObject().getParent() != this.getFontDict().get("ToUnicode")) {
            this.getXrefTable().removeObject(this.getFontDict().get("ToUnicode"));
        }
        this.toUnicode = toUnicode;
        this.getFontDict().put("ToUnicode", this.toUnicode.getPdfObject().getParent());
    }
    
    public final int getFirstChar() {
        if (this.firstChar == Integer.MIN_VALUE) {
            this.firstChar = 0;
            final PdfObject value = this.getFontDict().get("FirstChar");
            if (value != null) {
                this.firstChar = value.toPdfNumber().getInt();
            }
        }
        return this.firstChar;
    }
    
    @Override
    public final ToUnicodeMap getToUnicode() {
        if (this.toUnicode == null && this.getFontDict().contains("ToUnicode")) {
            PdfObject pdfObject = this.getFontDict().get("ToUnicode");
            if (pdfObject.isReference()) {
                pdfObject = pdfObject.getIndirect().getObject();
            }
            if (pdfObject.isStream()) {
                final PdfStreamObject stream = new PdfStreamObject(pdfObject.toStream());
                final PdfStream source = stream.getSource();
                try {
                    (this.toUnicode = new ToUnicodeMap(source.openSeekable())).load(stream);
                }
                finally {
                    if (source != null) {
                        source.dispose();
                    }
                }
            }
            else if (pdfObject.isName()) {
                this.toUnicode = PredefinedCMaps.forName(pdfObject.toPdfName().getName());
            }
        }
        return this.toUnicode;
    }
}
