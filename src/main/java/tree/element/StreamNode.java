/*
 * A pdf stream object: a dictionary followed by "stream", its data and "endstream". The data is
 * kept encoded as in the file; getValue gives it decoded (Flate through java.util.zip) together
 * with the dictionary. addStreamObject stores new encoded data with its filter.
 */
package tree.element;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.lib.core.document.objects.StreamObject;
import app.pdf.core.tree.element.body.StreamWriter;
import java.io.ByteArrayOutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import lexer.input.CharStream;
import lexer.input.InputReader;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.filters.StreamFilter;
import pdf.library.core.base.filters.StreamEncoder;

public class StreamNode extends DictionaryNode implements PdfWrapper, StreamObject, StreamWriter {
    private byte[] data = new byte[0];

    @Override
    public int getObjectKind() {
        return 9;
    }

    @Override
    public boolean matchBytes(byte[] block) {
        return false;
    }

    @Override
    public Object getValue() {
        return new DecodedStream(this, decode(getResolvedEntry("Filter"), data));
    }

    /**
     * Sets the data as it is to be stored (already encoded by the stream's filters).
     */
    @Override
    public void setValue(Object value) {
        data = ((byte[]) value).clone();
        putEntry("Length", PdfObjectFactory.createPrimitive(10, data.length));
    }

    /**
     * The decoded data.
     */
    public byte[] getData() {
        return decode(getResolvedEntry("Filter"), data);
    }

    @Override
    public StreamNode getWriter() {
        return this;
    }

    /**
     * Stores encoded data with the filter that decodes it, taking over the entries of the given
     * dictionary.
     */
    public void addStreamObject(StreamFilter filter, PdfDictionary dictionary, ByteArrayStream encoded) {
        if (dictionary != this) {
            for (Object key : dictionary.getKeys()) {
                putEntry((String) key, dictionary.getEntry((String) key));
            }
        }
        putEntry("Filter", PdfObjectFactory.createPrimitive(3, filter.getName()));
        setValue(encoded.toArray());
    }

    @Override
    public Object getFilterKey() {
        PdfObject filter = PdfUtils.resolveIndirect(getResolvedEntry("Filter"));
        return filter == null ? null : filter.toString();
    }

    /**
     * Appends Flate-encoded data to the stream's decoded data and stores the whole encoded by the
     * encoder (Flate).
     */
    @Override
    public void writeEncoded(StreamEncoder encoder, Object filterKey, ByteArrayStream encoded) {
        byte[] existing = decode(getResolvedEntry("Filter"), data);
        byte[] added = decode(PdfObjectFactory.createPrimitive(3, "FlateDecode"), encoded.toArray());
        byte[] all = java.util.Arrays.copyOf(existing, existing.length + added.length);
        System.arraycopy(added, 0, all, existing.length, added.length);
        putEntry("Filter", PdfObjectFactory.createPrimitive(3, "FlateDecode"));
        setValue(encoder.encode(all));
    }

    @Override
    public void dispose() {
    }

    private static byte[] decode(PdfObject filterEntry, byte[] data) {
        PdfObject filter = PdfUtils.resolveIndirect(filterEntry);
        if (filter != null && filter.isArray() && filter.toArray().getCount() == 1) {
            filter = filter.toArray().get(0);
        }
        if (filter == null) {
            return data.clone();
        }
        if (!"FlateDecode".equals(filter.toString())) {
            throw error("Unsupported filter " + filter);
        }
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw error("Bad Flate data: " + e.getMessage());
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /**
     * Reads the data after the "stream" keyword: Length bytes when Length is a number here, else up
     * to "endstream".
     */
    void readData(InputReader reader) {
        if (reader.peek() == '\r') {
            reader.readChar();
        }
        if (reader.peek() == '\n') {
            reader.readChar();
        }
        PdfObject length = PdfUtils.resolveIndirect(getResolvedEntry("Length"));
        long start = reader.getPosition();
        int size = -1;
        if (length != null && length.isNumber() && length.toPdfNumber().getLong() <= reader.getRemaining()) {
            size = length.toPdfNumber().getInt();
            reader.setPosition(start + size, 0);
            if (!"endstream".equals(reader.readToken())) {
                size = -1;
            }
            reader.setPosition(start, 0);
        }
        boolean scanned = size < 0;
        if (scanned) {
            size = 0;
            long remaining = reader.getRemaining();
            while (remaining - size >= 9 && !readsEndstream(reader, start + size)) {
                size++;
            }
            reader.setPosition(start, 0);
        }
        data = new byte[size];
        reader.readBytes(data, 0, size);
        reader.readToken();
        if (scanned) {
            // The end of line before "endstream" is not part of the data.
            int end = size > 0 && data[size - 1] == '\n' ? size - 1 : size;
            end = end > 0 && data[end - 1] == '\r' ? end - 1 : end;
            data = java.util.Arrays.copyOf(data, end);
            putEntry("Length", PdfObjectFactory.createPrimitive(10, end));
        }
    }

    private static boolean readsEndstream(InputReader reader, long at) {
        reader.setPosition(at, 0);
        return "endstream".equals(reader.peekString(9));
    }

    @Override
    protected void write(CharStream cs) {
        super.write(cs);
        cs.writeString("\r\nstream\r\n");
        cs.write(data);
        cs.writeString("\r\nendstream");
    }

    @Override
    protected void read(InputReader reader, PdfObject[] holder) {
        super.read(reader, holder);
        if (holder[0] == this) {
            throw error("Stream data expected at " + reader.getPosition());
        }
    }

    /**
     * The decoded data of a stream together with its dictionary.
     */
    public static final class DecodedStream {
        private final PdfDictionary dictionary;
        private byte[] bytes;

        DecodedStream(PdfDictionary dictionary, byte[] bytes) {
            this.dictionary = dictionary;
            this.bytes = bytes;
        }

        public PdfDictionary getDictionary() {
            return dictionary;
        }

        public byte[] getBytes() {
            return bytes;
        }

        public void dispose() {
            bytes = null;
        }
    }
}
