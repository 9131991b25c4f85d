/*
 * Reads and writes a pdf object stream of Type ObjStm. The constructor decodes the source stream,
 * checks N and First, reads the header of object-number and offset pairs, then parses objects at
 * their offsets, registers them with the document and records their numbers in objectIds. write
 * goes the other way. It drops ids that have no xref entry, writes each remaining object into a
 * body buffer and its number and offset into a header buffer, then joins both. The result is
 * stored as the stream's new content with rebuilt Type, N and First entries.
 */
package tree.element;

import java.util.Iterator;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.filters.FilterFactory;
import pdf.library.core.base.filters.StreamEncoder;
import pdf.core.attachments.internal.filters.StreamFilter;
import pdf.library.core.base.runtime.system.RowSorter;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.pdf.core.common.system.lang.PdfFormatException;
import app.list.ObjectArrayList;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import pdf.library.core.base.xref.XrefEntry;
import pdf.library.core.codec.EncoderFactory;
import lexer.input.CharStream;
import lexer.input.InputReader;
import lexer.state.TokenHandler;

/**
 * Represents an object stream of a pdf file
 */
public final class ObjectStream implements ObjectStreamWriter {
    /**
     * Object numbers held by this stream, filled by parsing and by addObject and read by write and
     * objectCount.
     */
    private ObjectArrayList objectIds = new ObjectArrayList();
    private IndirectObject source;
    /**
     * The same object as source, held as a PdfCatalog so that parsed objects can be created and
     * registered in it.
     */
    private PdfCatalog document;

    public ObjectStream(IndirectObject object) {
        // Null is rejected before parsing starts, so a constructed instance always has a source.
        if (object == null) {
            throw new NullArgumentException("object");
        }

        source = object;
        document = object;
        // Parsing runs inside the constructor, so a malformed stream makes construction fail with
        // PdfFormatException.
        parseObjectStream(object);
    }

    private void parseObjectStream(IndirectObject object) {
        // Expects the source value to be a PdfStream whose value is a DecodedStream; any other
        // shape fails the cast.
        StreamNode.DecodedStream stream = (StreamNode.DecodedStream) ((PdfStream) object.getValue()).getValue();

        // A missing Type key short-circuits the test before the resolved entry is cast to PdfName.
        if (!stream.getDictionary().containsKey("Type") ||
                !"ObjStm".equals(((PdfName) stream.getDictionary().getResolvedEntry("Type")).getName())) {
            throw new PdfFormatException("Wrong type of object. Stream should be of Type=ObjStm.");
        }

        // The outer finally disposes the decoded stream both on success and on any exception
        // thrown below.
        try {
            byte[] data = stream.getBytes();
            InputReader reader = PdfObjectFactory.createReader(data);

            PdfNumber first = (PdfNumber) stream.getDictionary().getResolvedEntry("First");
            PdfNumber num = (PdfNumber) stream.getDictionary().getResolvedEntry("N");

            // Moves to offset 0, where the header pairs begin.
            reader.setPosition(0, 0);

            int count = num.getInt();
            // N cannot be larger than the data length; for example, N = 5 with 3 decoded bytes is
            // rejected.
            if (count < 0 || count > data.length) {
                throw new PdfFormatException("Invalid number of objects in object stream.");
            }

            if (first.getLong() < 0 || first.getLong() > data.length) {
                throw new PdfFormatException("Invalid offset of first object in object stream.");
            }

            // Holds one {objectNumber, absoluteOffset} pair for each header entry.
            long[][] offsets = new long[count][];
            TokenHandler of = PdfObjectFactory.createTokenHandler();

            // header: pairs of object number and offset relative to First
            for (int i = 0; i < count; i++) {
                // handleAll fills the one-element array, and the slot is read back afterwards, so
                // the parsed token replaces this placeholder number.
                PdfObject wrn = PdfObjectFactory.createNumber(10);
                PdfObject wro = PdfObjectFactory.createNumber(10);
                PdfObject[] wrobjNumArg = {wrn};
                of.handleAll(reader, wrobjNumArg);
                PdfObject objNum = wrobjNumArg[0];
                PdfObject[] wrobjLengthArg = {wro};
                of.handleAll(reader, wrobjLengthArg);
                PdfObject objLength = wrobjLengthArg[0];

                long objectNumber = ((PdfNumber) objNum).getLong();
                // Header offsets are relative to First; for example, First 40 and a stored offset
                // 12 give position 52 in the decoded data.
                long objectOffset = ((PdfNumber) objLength).getLong() + first.getLong();

                // Object numbers must fit an int because they are later cast for xref lookups and
                // for objectIds.
                if (objectNumber < 0 || objectNumber > Integer.MAX_VALUE) {
                    throw new PdfFormatException("Invalid object number in object stream.");
                }

                // An offset below First would point into the header, and one past the data length
                // would point outside the data.
                if (objectOffset < first.getLong() || objectOffset > data.length) {
                    throw new PdfFormatException("Invalid object offset in object stream.");
                }

                offsets[i] = new long[]{objectNumber, objectOffset};
            }

            try {
                // The reader context stays locked while objects are parsed and is unlocked in the
                // finally block even if parsing throws.
                reader.getContext().setLocked(true);

                for (int i = 0; i < RowSorter.sortByColumn(offsets, 1, true).size() ; i++) {
                    // Only entries whose xref lookup reports the source's object number are
                    // parsed; all other entries are skipped without being read.
                    if (PdfObjectAccessor.of(source, PdfCatalog.class).getXrefTable().findEntry((int)offsets[i][0], 0).getStreamNumber() == object.getObjectNumber()) {
                        reader.setPosition(offsets[i][1], 0);

                        // The object is registered under its number with generation 0 before
                        // handleAll fills it, so the document already holds it while its contents
                        // are read.
                        PdfObject value = PdfObjectFactory.createPrimitive(reader.getMatcher().matchKind(), document);

                        PdfObjectFactory.putObject(document, (int)offsets[i][0], 0, value);
                        of.handleAll(reader, new PdfObject[] {value});

                        objectIds.add((int)offsets[i][0]);
                    }
                }
            }  finally {
                reader.getContext().setLocked(false);
            }
        } finally {
            stream.dispose();
        }
    }

    @Override
    public final void write() {
        StreamEncoder coder = EncoderFactory.create(2);
        StreamFilter filter = FilterFactory.create(2);
        // header collects the number and offset pairs and ins collects the serialized object
        // bodies; the two are joined after the loop.
        ByteArrayStream header = new ByteArrayStream();
        ByteArrayStream ins = new ByteArrayStream();
        CharStream insw = PdfObjectFactory.createWriter(ins);
        CharStream hdr = PdfObjectFactory.createWriter(header);
        TokenHandler hd = PdfObjectFactory.createTokenHandler();
        TokenHandler od = PdfObjectFactory.createTokenHandler();

        try {
            hdr.getContext().setLocked(true);

            // Stale ids are collected in one pass and removed in a second pass.
            ObjectArrayList toremove = new ObjectArrayList();

            Iterator objIds = getObjectIds().iterator();
            while (objIds.hasNext()) {
                int objId = (Integer) objIds.next();
                XrefEntry objInfo = source.getXrefTable().findEntry(objId, 0);

                // An id with no generation-0 xref entry is treated as gone and is dropped from the
                // stream.
                if (objInfo == null) {
                    toremove.add(objId);
                }
            }

            Iterator removed = toremove.iterator();
            while (removed.hasNext()) {
                remove((Integer) removed.next());
            }

            int i = 0;

            Iterator remaining = getObjectIds().iterator();
            while (remaining.hasNext()) {
                int objId = (Integer) remaining.next();
                XrefEntry objInfo = source.getXrefTable().findEntry(objId, 0);

                // Each surviving entry gets its position in this stream, counting from 0 in
                // iteration order; for example, the third remaining id gets index 2.
                objInfo.setStreamIndex(i);

                PdfObject obj = (PdfObject) source.getXrefTable().loadObject(objInfo).getValue();
                // handleCounted reports through this one-element array, and the value is then
                // written to the header as the object's offset.
                long[] offset = new long[]{0};
                od.handleCounted(insw, obj, offset);

                // A newline separates consecutive object bodies.
                insw.writeChar('\n');

                PdfNumber n = (PdfNumber) PdfObjectFactory.createPrimitive(10, objId);
                PdfNumber o = (PdfNumber) PdfObjectFactory.createPrimitive(10, offset[0]);

                hd.handleSimple(hdr, n);
                hd.handleSimple(hdr, o);

                // A space after each pair keeps the header tokens apart.
                hdr.writeChar(' ');

                ++i;
            }

            hdr.writeChar('\n');
        } finally {
            // The header context is unlocked even if serializing an object throws.
            hdr.getContext().setLocked(false);
        }

        // The header comes first and the bodies follow, so First equals header.size(); for
        // example, a 20-byte header and 80 body bytes give a 100-byte array with bodies starting
        // at 20.
        byte[] bytes = new byte[(int) (header.size() + ins.size())];

        // Each buffer is moved back to position 0 before its bytes are copied out.
        header.seek(0, 0);
        header.read(bytes, 0, (int) header.size());

        ins.seek(0, 0);
        ins.read(bytes, (int) header.size(), (int) ins.size());

        PdfDictionary dictionary = source.toDictionary();
        dictionary.putEntry("Type", PdfObjectFactory.createPrimitive(3, "ObjStm"));
        // N counts the ids left after stale removal, which matches the pairs written to the
        // header.
        dictionary.putEntry("N", PdfObjectFactory.createPrimitive(10, objectCount()));
        dictionary.putEntry("First", PdfObjectFactory.createPrimitive(10, header.size()));

        // The joined bytes are encoded, then stored with the filter and the rebuilt dictionary.
        source.toStream().getWriter().addStreamObject(filter, dictionary, new ByteArrayStream(coder.encode(bytes)));
    }

    @Override
    public final IndirectObject getObject(long objectNumber) {
        // Looks up generation 0 only, matching the rule enforced by addObject.
        return (IndirectObject) source.getXrefTable().getObject((int)objectNumber, 0);
    }

    @Override
    public final void addObject(IndirectObject item) {
        if (item == null) {
            throw new NullArgumentException("item");
        }

        // Only generation-0 objects are accepted, and each object number at most once.
        if (item.getGeneration() != 0) {
            throw new PdfFormatException("Generation of object should be 0.");
        }

        if (objectIds.contains(item.getObjectNumber())) {
            throw new PdfFormatException("objectId is registered already");
        }

        objectIds.add(item.getObjectNumber());
    }

    public final int objectCount() {
        return objectIds.size();
    }

    @Override
    public final ObjectList getObjectIds() {
        ObjectList ids = new ObjectList();
        ids.addAll(objectIds);
        return ids;
    }

    @Override
    public final IndirectObject getSource() {
        return source;
    }

    @Override
    public final void remove(int objectId) {
        objectIds.remove((Integer) objectId);
    }
}
