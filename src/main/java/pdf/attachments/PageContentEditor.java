/*
 * Gathers writable objects in two lists and, on save, encodes each list into a compressed content
 * stream placed before or after the existing content of the page. prepended collects items
 * to prepend, because prependObject inserts at index 0; appended collects appended items and
 * references. save first turns the content into an array if it is not one, then inserts the
 * encoded objects at index 0 and appends the encoded new objects. After that it clears both lists
 * and resets the session. While suspendDepth is positive, save only counts the call in
 * pendingChanges.
 */
package pdf.attachments;

import pdf.library.core.codec.EncoderFactory;
import pdf.core.attachments.internal.common.base.ArrayWrapper;
import pdf.core.attachments.internal.common.base.collections.ContentList;
import pdf.core.attachments.internal.common.base.collections.ArrayItems;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import pdf.core.attachments.internal.common.base.text.FileLoader;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.library.core.base.filters.StreamEncoder;
import pdf.core.attachments.internal.filters.FilterFactory;
import pdf.core.attachments.internal.filters.StreamFilter;
import lexer.input.CharStream;
import pdf.core.attachments.model.objects.CatalogContext;
import pdf.core.attachments.model.objects.ContentStream;
import tree.element.PdfCatalog;
import tree.element.ArrayNode;
import pdf.core.attachments.model.objects.PdfIndirectObject;
import tree.element.IndirectNode;
import tree.element.PdfObject;
import app.pdf.objects.PdfPage;

public class PageContentEditor {
    private PdfSession session;
    private ContentList prepended = new ContentList();
    private ContentList appended = new ContentList();
    /**
     * When set, encodePrepended loads its bytes from this file instead of encoding the list.
     */
    private String cachedPrependedPath = null;
    /**
     * When set, encodeAppended loads its bytes from this file instead of encoding the list.
     */
    private String cachedAppendedPath = null;
    /**
     * While this is positive, save writes nothing.
     */
    private int suspendDepth = 0;
    private int pendingChanges = 0;

    public PageContentEditor(PdfSession session) {
        this.session = session;
    }

    /**
     * Returns an empty array when the list is empty, which lets save skip the trailing stream.
     */
    private byte[] encodeAppended() {
        if (cachedAppendedPath != null) {
            return FileLoader.instance().load(cachedAppendedPath);
        }
        if (getAppended().size() == 0) {
            return new byte[0];
        }
        ByteArrayStream stream = new ByteArrayStream();
        // The appended stream starts with CRLF, whereas the prepended one ends with one.
        stream.write(NEWLINE, 0, ArrayWrapper.wrap(NEWLINE).length());
        CharStream writer = PdfObjectFactory.createWriter(stream);
        try {
            writer.setPosition(0L, 2);
            for (PdfWritable obj : (Iterable<PdfWritable>) appended) {
                // Called once per object, each time just before that object's body is written.
                PdfWritable.assignId(session.page);
                obj.getBody().write(writer);
            }
            writer.close();

        } finally {
            writer.dispose();
        }
        return stream.toBytes();
    }

    private byte[] encodePrepended() {
        if (cachedPrependedPath != null) {
            return FileLoader.instance().load(cachedPrependedPath);
        }
        if (getPrepended().size() == 0) {
            return new byte[0];
        }
        ByteArrayStream stream = new ByteArrayStream();
        CharStream writer = PdfObjectFactory.createWriter(stream);
        try {
            writer.setPosition(0L, 2);

            for (PdfWritable obj : (Iterable<PdfWritable>) prepended) {
                PdfWritable.assignId(session.page);
                obj.getBody().write(writer);
            }
            writer.close();
        } finally {
            writer.dispose();
        }
        // A trailing CRLF follows the last body; the stream is then finished before its bytes are
        // taken.
        stream.write(NEWLINE, 0, NEWLINE.length);
        stream.finish();
        return stream.toBytes();
    }

    /**
     * Wraps the object as an indirect object with generation 0 under the next free object number.
     */
    private static IndirectNode toNode(PdfObject obj) {
        return new PdfIndirectObject(
                PdfObjectAccessor.cast(obj, PdfCatalog.class),
                PdfObjectAccessor.cast(obj, PdfCatalog.class).getXrefTable().nextObjectNumber(), 0, obj);
    }

    public void appendItems(ArrayItems items) {
        appended.appendItems(items);
    }

    /**
     * Each call goes to the front, so adding A and then B encodes B before A.
     */
    public void prependObject(PdfWritable obj) {
        prepended.insert(0, obj);
    }

    public void appendObject(PdfWritable obj) {
        appended.append(obj);
    }

    public ContentList getPrepended() {
        return prepended;
    }

    public void addObjects(PdfWritable[] objects) {
        // The whole array is wrapped and added as one reference, not as separate entries.
        appended.appendItems(ArrayWrapper.wrap(objects));
    }

    public ContentList getAppended() {
        return appended;
    }

    public void save() {
        if (suspendDepth > 0) {
            // The deferred call is only counted here.
            pendingChanges += 1;
            return;
        }

        PdfObject contents = session.page.getView().getObject();
        StreamFilter flate = FilterFactory.create(2);
        StreamEncoder flateChain = EncoderFactory.create(2);
        CatalogContext context = new CatalogContext(PdfObjectAccessor.cast(contents, PdfCatalog.class));

        // This replaces the page's "Contents" with an indirect wrapper around an id entry that
        // holds the current body.
        if (contents.toArray() == null) { // Contents is not an array yet: wrap it in one
            ArrayNode id = new ArrayNode(PdfObjectAccessor.cast(contents, PdfCatalog.class));
            PdfObject body = PdfObjectAccessor.cast(session.page.getView(), PdfPage.class).
                    getContentsObject().getIndirect();
            // The page's existing indirect contents are reused when present; otherwise the contents
            // object itself is wrapped.
            id.add(body == null ? toNode(contents) : body);
            PdfObjectAccessor.cast(session.page, PdfObject.class).toDictionary().
                    putEntry("Contents", toNode(id));
            // Re-read so that the array inserts below work on the new Contents.
            contents = session.page.getView().getObject();
        }

        // Encoded objects go in front of the existing content
        byte[] prependedBytes = encodePrepended();
        if (prependedBytes != null && prependedBytes.length > 0) {
            ContentStream objectsStream = new ContentStream(PdfObjectAccessor.cast(contents, PdfCatalog.class));
            // Both streams use the same filter and context; the bytes pass through flateChain
            // before they are stored.
            objectsStream.getStream().setData(flate, context,
                    new ByteArrayStream(flateChain.encode(prependedBytes)));
            // Index 0 puts these objects in front of all existing content.
            contents.toArray().insert(toNode(objectsStream), 0);
        }

        // Encoded new objects go after the existing content
        byte[] appendedBytes = encodeAppended();
        if (appendedBytes != null && appendedBytes.length > 0) {
            ContentStream objectsStream = new ContentStream(PdfObjectAccessor.cast(contents, PdfCatalog.class));
            objectsStream.getStream().setData(flate, context,
                    new ByteArrayStream(flateChain.encode(appendedBytes)));
            // Appended after the existing content, and after the prepended stream too.
            contents.toArray().add(toNode(objectsStream));
        }
        // Clearing both lists stops a later save from writing the same objects again.
        this.prepended.clear();
        this.appended.clear();
        session.reset();
    }

    /**
     * CR LF, used around the encoded bodies.
     */
    private static byte[] NEWLINE = new byte[]{'\r', '\n'};
}
