/*
 * Writes a TIFF tag set as a TIFF header and one image file directory into the sink of the tags'
 * SourceOptions listener. Entries are written in ascending id order; values longer than four
 * bytes follow the directory. Subclasses fix the fields their kind of data requires.
 */
package app.image.internal.system.writers;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import app.image.errors.TiffFormatException;
import app.image.jpeg.params.TiffImageTags;
import app.image.sources.SourceOptions;
import app.image.tiff.Entry;
import app.image.tiff.Rational;
import app.image.tifftags.AsciiTag;
import app.image.tifftags.LongTag;
import app.image.tifftags.RationalTag;
import app.image.tifftags.ShortTag;
import app.paint.engine.core.io.ByteSink;

/**
 * Call write only once the tags carry a SourceOptions listener; the bytes are written to that
 * listener's sink starting at the sink's current position.
 */
public abstract class Writer {
    protected final TiffImageTags tags;

    protected Writer(TiffImageTags tags) {
        this.tags = tags;
    }

    /** Short values this writer puts in place of the stored ones, keyed by tag id. */
    protected Map<Integer, int[]> fixedValues() {
        // Each call builds a new map, so a subclass can add to the result of super.fixedValues()
        // without changing what another call returns.
        return new TreeMap<Integer, int[]>();
    }

    public void write(boolean bigEndian) {
        // Without a SourceOptions listener there is no sink to write to, so TiffFormatException is
        // thrown and nothing is written.
        if (!(tags.getListener() instanceof SourceOptions)) {
            throw new TiffFormatException("The tags have no destination stream.");
        }
        ByteSink sink = ((SourceOptions) tags.getListener()).getSink();
        Map<Integer, byte[]> fields = new TreeMap<Integer, byte[]>();
        Map<Integer, int[]> types = new TreeMap<Integer, int[]>();
        Entry[] entries = tags.getTags();
        // Sorting by id, with the fields held in a TreeMap, gives the ascending order the
        // directory needs; a later entry with a repeated id replaces the earlier one.
        Arrays.sort(entries, Comparator.comparingInt(Entry::getId));
        for (Entry entry : entries) {
            Out out = new Out(bigEndian);
            int count;
            if (entry instanceof ShortTag) {
                // A fixed value replaces the stored values only for a ShortTag that is already in
                // the set; a fixed id with no such tag is not added.
                int[] values = fixedValues().containsKey(entry.getId()) ? fixedValues().get(entry.getId()) : ((ShortTag) entry).getValues();
                for (int v : values) {
                    out.u16(v);
                }
                count = values.length;
            } else if (entry instanceof LongTag) {
                for (long v : ((LongTag) entry).getValues()) {
                    out.u32(v);
                }
                count = ((LongTag) entry).getValues().length;
            } else if (entry instanceof RationalTag) {
                for (Rational v : ((RationalTag) entry).getValues()) {
                    out.u32(v.getNumerator());
                    out.u32(v.getDenominator());
                }
                // The count is the number of rationals, and each rational takes eight bytes: the
                // numerator, then the denominator.
                count = ((RationalTag) entry).getValues().length;
            } else if (entry instanceof AsciiTag) {
                // The NUL terminator is counted: the text ab gives three bytes and a count of 3,
                // which still fits inline.
                byte[] text = (((AsciiTag) entry).getText() + "\0").getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                out.bytes(text);
                count = text.length;
            } else {
                // Entries of any other class are left out of the directory.
                continue;
            }
            fields.put(entry.getId(), out.toByteArray());
            types.put(entry.getId(), new int[] {entry.getDataType(), count});
        }
        Out file = new Out(bigEndian);
        // The byte order mark comes first, then 42, then offset 8 for the directory, which begins
        // right after this eight-byte header.
        file.bytes(bigEndian ? new byte[] {'M', 'M'} : new byte[] {'I', 'I'});
        file.u16(42);
        file.u32(8);
        // This is the offset of the first value stored after the directory: 8 for the header, 2
        // for the entry count, 12 per entry and 4 for the next-directory offset, so three entries
        // give 50.
        long extra = 8 + 2 + 12L * fields.size() + 4;
        Out tail = new Out(bigEndian);
        file.u16(fields.size());
        for (Map.Entry<Integer, byte[]> field : fields.entrySet()) {
            byte[] value = field.getValue();
            file.u16(field.getKey());
            file.u16(types.get(field.getKey())[0]);
            file.u32(types.get(field.getKey())[1]);
            if (value.length <= 4) {
                // A value of four bytes or less is stored in the entry itself, zero-padded to
                // four; a single SHORT 5 in little-endian becomes 05 00 00 00.
                file.bytes(Arrays.copyOf(value, 4));
            } else {
                file.u32(extra + tail.size());
                tail.bytes(value);
                // An odd length gets one pad byte so that the next value starts on an even offset;
                // a five-byte string takes six bytes.
                if (value.length % 2 != 0) {
                    tail.bytes(new byte[1]);
                }
            }
        }
        // A next-directory offset of zero marks this as the only directory.
        file.u32(0);
        file.bytes(tail.toByteArray());
        byte[] data = file.toByteArray();
        sink.write(data, 0, data.length);
        sink.flush();
    }

    private static final class Out extends java.io.ByteArrayOutputStream {
        private final boolean bigEndian;

        Out(boolean bigEndian) {
            this.bigEndian = bigEndian;
        }

        /**
         * ByteArrayOutputStream.write(int) keeps only the low eight bits, so v and v >> 8 give the
         * two bytes; 0x1234 is written as 12 34 big-endian and 34 12 little-endian.
         */
        void u16(int v) {
            if (bigEndian) {
                write(v >> 8);
                write(v);
            } else {
                write(v);
                write(v >> 8);
            }
        }

        /**
         * Written as two 16-bit halves, with the high half first when big-endian.
         */
        void u32(long v) {
            if (bigEndian) {
                u16((int) (v >> 16));
                u16((int) v);
            } else {
                u16((int) v);
                u16((int) (v >> 16));
            }
        }

        void bytes(byte[] b) {
            write(b, 0, b.length);
        }
    }
}
