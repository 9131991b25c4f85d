/*
 * Gathers writable objects in two lists and, on save, encodes each list into a compressed content
 * stream placed before or after the existing content of the catalog object. objects collects items
 * to prepend, because addObject inserts at index 0; newObjects collects appended items and
 * references. save first turns the content into an array if it is not one, then inserts the
 * encoded objects at index 0 and appends the encoded new objects. After that it clears both lists
 * and resets the session. While suspendDepth is positive, save only counts the call in
 * pendingChanges.
 */
package pdf.attachments;

import pdf.library.core.codec.CharRepeats;
import pdf.core.attachments.internal.common.base.ContentEncoder;
import pdf.core.attachments.internal.common.base.collections.ContentList;
import pdf.core.attachments.internal.common.base.collections.PdfIndirectReference;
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

public class PdfWriter {
    private PdfSession document;
    private ContentList objects = new ContentList();
    private ContentList newObjects = new ContentList();
    /**
     * When set, encodeAllObjects loads its bytes from this file instead of encoding the list.
     */
    private String cachedAllPath = null;
    /**
     * When set, encodeNewObjects loads its bytes from this file instead of encoding the list.
     */
    private String cachedPath = null;
    /**
     * While this is positive, save writes nothing.
     */
    private int suspendDepth = 0;
    private int pendingChanges = 0;

    public PdfWriter(PdfSession document) {
        this.document = document;
    }

    /**
     * Returns an empty array when the list is empty, which lets save skip the trailing stream.
     */
    private byte[] encodeNewObjects() {
        if (cachedPath != null) {
            return FileLoader.instance().load(cachedPath);
        }
        if (getNewObjects().size() == 0) {
            return new byte[0];
        }
        ByteArrayStream stream = new ByteArrayStream();
        // The appended stream starts with CRLF, whereas the prepended one ends with one.
        stream.write(NEWLINE, 0, ContentEncoder.wrap(NEWLINE).length());
        CharStream scanner = PdfObjectFactory.createWriter(stream);
        try {
            scanner.setPosition(0L, 2);
            for (PdfWritable obj : (Iterable<PdfWritable>) newObjects) {
                // Called once per object, each time just before that object's body is written.
                PdfWritable.assignId(document.trailer);
                obj.getBody().write(scanner);
            }
            scanner.close();

        } finally {
            scanner.dispose();
        }
        return stream.toBytes();
    }

    private byte[] encodeAllObjects() {
        if (cachedAllPath != null) {
            return FileLoader.instance().load(cachedAllPath);
        }
        if (getObjects().size() == 0) {
            return new byte[0];
        }
        ByteArrayStream stream = new ByteArrayStream();
        CharStream scanner = PdfObjectFactory.createWriter(stream);
        try {
            scanner.setPosition(0L, 2);

            for (PdfWritable obj : (Iterable<PdfWritable>) objects) {
                PdfWritable.assignId(document.trailer);
                obj.getBody().write(scanner);
            }
            scanner.close();
        } finally {
            scanner.dispose();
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

    public void writeTo(PdfIndirectReference ref) {
        newObjects.addReference(ref);
    }

    /**
     * Each call goes to the front, so adding A and then B encodes B before A.
     */
    public void addObject(PdfWritable obj) {
        objects.insert(0, obj);
    }

    public void appendObject(PdfWritable obj) {
        newObjects.append(obj);
    }

    public ContentList getObjects() {
        return objects;
    }

    public void addObjects(PdfWritable[] objects) {
        // The whole array is wrapped and added as one reference, not as separate entries.
        newObjects.addReference(ContentEncoder.wrap(objects));
    }

    public ContentList getNewObjects() {
        return newObjects;
    }

    public void save() {
        if (suspendDepth > 0) {
            // The deferred call is only counted here.
            pendingChanges += 1;
            return;
        }

        PdfObject catalog = document.trailer.getCatalog().getObject();
        StreamFilter flate = FilterFactory.create(2);
        StreamEncoder flateChain = CharRepeats.create(2);
        CatalogContext context = new CatalogContext(PdfObjectAccessor.cast(catalog, PdfCatalog.class));

        // This replaces the trailer's "Contents" with an indirect wrapper around an id entry that
        // holds the current body.
        if (catalog.toArray() == null) { // Contents is not an array yet: wrap it in one
            ArrayNode id = new ArrayNode(PdfObjectAccessor.cast(catalog, PdfCatalog.class));
            PdfObject body = PdfObjectAccessor.cast(document.trailer.getCatalog(), PdfPage.class).
                    getContentsObject().getIndirect();
            // The page's existing indirect contents are reused when present; otherwise the catalog
            // object itself is wrapped.
            id.add(body == null ? toNode(catalog) : body);
            PdfObjectAccessor.cast(document.trailer, PdfObject.class).toDictionary().
                    putEntry("Contents", toNode(id));
            // Re-read so that the array inserts below work on the new Contents.
            catalog = document.trailer.getCatalog().getObject();
        }

        // Encoded objects go in front of the existing content
        byte[] objects = encodeAllObjects();
        if (objects != null && objects.length > 0) {
            ContentStream objectsStream = new ContentStream(PdfObjectAccessor.cast(catalog, PdfCatalog.class));
            // Both streams use the same filter and context; the bytes pass through flateChain
            // before they are stored.
            objectsStream.getStream().setData(flate, context,
                    new ByteArrayStream(flateChain.encode(objects)));
            // Index 0 puts these objects in front of all existing content.
            catalog.toArray().insert(toNode(objectsStream), 0);
        }

        // Encoded new objects go after the existing content
        byte[] newObjects = encodeNewObjects();
        if (newObjects != null && newObjects.length > 0) {
            ContentStream objectsStream = new ContentStream(PdfObjectAccessor.cast(catalog, PdfCatalog.class));
            objectsStream.getStream().setData(flate, context,
                    new ByteArrayStream(flateChain.encode(newObjects)));
            // Appended after the existing content, and after the prepended stream too.
            catalog.toArray().add(toNode(objectsStream));
        }
        // Clearing both lists stops a later save from writing the same objects again.
        this.objects.clear();
        this.newObjects.clear();
        document.reset();
    }

    /**
     * CR LF, used around the encoded bodies.
     */
    private static byte[] NEWLINE = new byte[]{'\r', '\n'};
}
