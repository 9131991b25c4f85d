/*
 * Writes a structure to a stream. The public constructor validates the structure and wraps the
 * destination in a writer with EOF mode on. writeFull or update then writes from the start of that
 * writer, and dispose closes it.
 */
package pdf.document;

import lexer.input.CharStream;
import org.docs.engine.pdf.document.writers.IncrementalWriter;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public class SaveHandler implements SaveStrategy {
    private CharStream writer;
    private PdfStructure structure;

    public SaveHandler(SeekableStream destination, PdfStructure structure) {
        // Chaining to the private constructor first means a null structure is rejected before the
        // destination is wrapped.
        this(structure);
        this.writer = PdfObjectFactory.createWriter(destination);
        this.writer.getContext().setDirty(true);
    }

    private SaveHandler(PdfStructure structure) {
        if (structure == null) {
            throw new NullArgumentException("structure");
        } else {
            this.structure = structure;
        }
    }

    @Override
    public void writeFull() {
        // Rewinding puts the output at the start of the destination, whatever its earlier
        // position.
        this.writer.setPosition(0L, 0);
        PdfObjectFactory.createFullWriter(this.getStructure()).write(this.writer, this.getStructure());
    }

    public PdfStructure getStructure() {
        return this.structure;
    }

    @Override
    public void dispose() {
        this.writer.close();
    }

    @Override
    public void update() {
        this.writer.setPosition(0L, 0);
        (new IncrementalWriter()).write(this.writer, this.getStructure());
    }
}
