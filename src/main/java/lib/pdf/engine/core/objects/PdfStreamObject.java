/*
 * A stream object as the font code sees it: its decoded data and the indirect object holding it.
 */
package lib.pdf.engine.core.objects;

import lib.pdf.engine.core.objects.streams.PdfStream;
import tree.element.IndirectObject;
import tree.element.StreamNode;
import tree.element.PdfWrapper;

public final class PdfStreamObject {
    private final PdfWrapper stream;

    public PdfStreamObject(PdfWrapper stream) {
        this.stream = stream;
    }

    public PdfStream getSource() {
        return new PdfStream((StreamNode.DecodedStream) stream.getValue());
    }

    public IndirectObject getParent() {
        return stream.getParent();
    }

}
