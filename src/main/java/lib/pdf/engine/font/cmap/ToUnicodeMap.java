/*
 * A ToUnicode CMap: the CMap data it is read from and the stream object that holds it in the
 * document.
 */
package lib.pdf.engine.font.cmap;

import lib.pdf.engine.core.objects.PdfStreamObject;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public class ToUnicodeMap {
    private final SeekableStream data;
    private PdfStreamObject pdfObject;

    public ToUnicodeMap(SeekableStream data) {
        this.data = data;
    }

    /**
     * Ties the map to the stream object it was read from.
     */
    public void load(PdfStreamObject stream) {
        this.pdfObject = stream;
    }

    public PdfStreamObject getPdfObject() {
        return pdfObject;
    }
}
