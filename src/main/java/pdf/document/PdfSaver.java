/*
 * Saves a document built in memory. The constructor creates an empty document of the given version
 * over a fresh byte stream, and callers fill it in through the builder. save then asks the factory
 * for a save strategy bound to the destination and runs either a full rewrite or an incremental
 * update. The builder and structure fields hold the same object under two interfaces.
 */
package pdf.document;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.docs.engine.runtime.files.FileStream;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;

public class PdfSaver implements DocumentSaver {
    private PdfStructureBuilder builder;
    private PdfStructure structure;

    public PdfSaver(int version) {
        this.builder = PdfObjectFactory.createDocument(new ByteArrayStream(), version);
        // The cast needs the factory's builder to also be a PdfStructure, otherwise a
        // ClassCastException is thrown here.
        this.structure = (PdfStructure)this.builder;
    }

    @Override
    public PdfStructure getStructure() {
        return this.structure;
    }

    @Override
    public void dispose() {
        getBuilder().dispose();
    }

    @Override
    public PdfStructureBuilder getBuilder() {
        return this.builder;
    }

    @Override
    public void save(SeekableStream destination) {
        SaveStrategy writer = PdfObjectFactory.createSaveStrategy(destination, this.structure);

        try {
            // saving back into the document's own source writes an incremental update
            if (!destination.equals(getBuilder().getSource()) && (!PdfObjectAccessor.isInstance(destination, FileStream.class) || !destination.equals(getBuilder().getSource()))) {
                writer.writeFull();
            } else {
                writer.update();
            }
        } finally {
            // This runs on every path, so the strategy is released even when writing throws.
            writer.dispose();
        }

        destination.equals(this);
    }
}
