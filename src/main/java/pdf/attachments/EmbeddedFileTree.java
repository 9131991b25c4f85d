/*
 * Exposes the embedded files of a document as an iterable sequence of EmbeddedFile wrappers. The
 * name tree is built once, from the "EmbeddedFiles" entry of the catalog's Names dictionary, and
 * then shared by iterator() and size(). iterator() passes the tree's entries to an inner iterator,
 * which checks IterationGuard against the document trailer before each step. collectEntries walks
 * that tree through its Kids and turns direct values in each Names array into indirect objects.
 */
package pdf.attachments;

import pdf.core.attachments.internal.common.base.collections.ValueIterator;
import pdf.core.attachments.internal.common.base.collections.sequences.ValueSequence;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import lib.nametree.NamesTreeNode;
import pdf.library.core.base.document.PdfDocument;
import tree.element.PdfDictionary;
import tree.element.PdfDocumentAccess;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import pdf.core.attachments.model.objects.PdfIndirectObject;
import tree.element.PdfObject;
import java.util.Iterator;
import java.util.logging.Logger;

public class EmbeddedFileTree
        implements Iterable<EmbeddedFile> {
    private static final Logger logger =
            Logger.getLogger(EmbeddedFileTree.class.getName());

    static {
        logger.setUseParentHandlers(false);
    }

    /**
     * Only the PdfContext constructor sets this; the no-argument constructor leaves it null, so
     * every method that reads the trailer needs the other constructor.
     */
    PdfDocument document;

    private Object lock = new Object();
    private NamesTreeNode nameTree;

    EmbeddedFileTree(PdfDocumentAccess document) {
        this.document = document.getDocument();
    }

    EmbeddedFileTree() {
        super();
    }

    /**
     * Builds the tree on the first call and caches it, so a later change to the EmbeddedFiles
     * entry is not seen by this instance.
     */
    private NamesTreeNode getNameTree() {
        if (nameTree == null) {
            PdfObject names = document.getTrailer().getRoot().getNamesHolder();
            nameTree = new NamesTreeNode(names == null ? null : names.toDictionary().getEntry("EmbeddedFiles"));
        }
        return nameTree;
    }

    @Override
    public ValueIterator iterator() {
        // With no Names holder the iterator gets an empty sequence, and the name tree is not
        // built.
        PdfObject obj = document.getTrailer().getRoot().getNamesHolder();

        ValueSequence<PdfObject> items;
        if (obj == null) {
            items = new ValueSequence<>();
        } else {
            // The returned value is discarded; the entries that are iterated come from the name
            // tree.
            PdfObjectAccessor.cast(obj.toDictionary(), PdfDictionary.class);
            items = getNameTree().getEntries();
        }
        return new EmbeddedFileIterator(this, items);
    }

    /**
     * Unlike iterator(), this does not check for the Names holder first and always builds the
     * tree.
     */
    public int size() {
        return getNameTree().count();
    }

    /**
     * Depth-first: children listed under Kids are visited before this node's own Names array is
     * rewritten, and objects that are not dictionaries are skipped.
     */
    private void collectNames(PdfObject object) {
        if (object.toDictionary() != null) {
            if (object.toDictionary().containsKey("Kids")) {
                Iterator it = object.toDictionary().getEntry("Kids").toArray().iterator();
                while (it.hasNext()) {
                    collectNames((PdfObject) it.next());
                }
            }

            if (object.toDictionary().containsKey("Names")) {
                PdfArray arr = object.toDictionary().getEntry("Names").toArray();
                // Values sit at the odd positions; direct ones are replaced by indirect objects
                for (int i = 1; i < arr.getCount(); i += 2) {
                    PdfObject nameObj = arr.get(i);
                    if (nameObj.getIndirect() == null) {
                        // The new indirect object takes the next free object number of the
                        // node's document and generation 0, and wraps the original value.
                        arr.set(i, new PdfIndirectObject(
                                PdfObjectAccessor.cast(object, PdfCatalog.class),
                                PdfObjectAccessor.cast(object, PdfCatalog.class).getXrefTable().nextObjectNumber(), 0, nameObj));
                    }
                }
            }
        }
    }

    /**
     * Needs a non-null Names holder on the catalog root.
     */
    final void collectEntries() {
        PdfDictionary names = PdfObjectAccessor.cast(
                document.getTrailer().getRoot().getNamesHolder().toDictionary(), PdfDictionary.class);
        collectNames(names.getResolvedEntry("EmbeddedFiles"));
    }
    static final class EmbeddedFileIterator
            extends ValueSequence.ValueSequenceIterator {
        /**
         * Counts the hasNext calls that got past the guard.
         */
        private int index = 0;
        private EmbeddedFileTree owner;
        private ValueSequence.ValueSequenceIterator<PdfObject> entries;

        public EmbeddedFileIterator(EmbeddedFileTree owner, ValueSequence<PdfObject> names) {
            this.owner = owner;
            entries = names.sequenceIterator();
        }

        @Override
        public final boolean hasNext() {
            // Every passing call moves index on, even with no next() in between: from 0, the guard
            // checks 1, then index becomes 1.
            if (IterationGuard.isPastEnd(owner.document.getTrailer(), index + 1)) {
                return false;
            }
            index += 1;
            return entries.hasNext();
        }

        @Override
        public final Object next() {
            // Checks the position that the last hasNext call set.
            IterationGuard.checkIndex(owner.document.getTrailer(), index);
            return new EmbeddedFile(PdfObjectAccessor.cast(entries.next(), PdfObject.class));
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();

        }

        /**
         * Rewinds the guard position and the underlying entries together.
         */
        @Override
        public final void reset() {
            index = 0;
            entries.reset();
        }
    }
}
