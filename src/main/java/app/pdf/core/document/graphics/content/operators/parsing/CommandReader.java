/*
 * Parses a PDF content stream into Operator objects lazily, at most 10000 per batch, and serves
 * them through a reader that is both its own Iterable and its own Iterator. The stream constructor
 * parses the first batch; if bytes remain, it copies the whole stream into an in-memory buffer so
 * that later batches can be parsed from the saved byte offset. next() drains the current batch,
 * then calls readCommands on the buffer to fetch the next one. Shared state ties this together:
 * position is the byte offset where the next batch starts, index walks the current batch, and
 * cursor counts operators across all batches. seek and size are built on top of next().
 */
package app.pdf.core.document.graphics.content.operators.parsing;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import app.pdf.core.common.system.lang.ArrayConverter;
import app.model.base.Copyable;
import app.pdf.core.common.system.lang.IndexOutOfRangeException;
import app.paint.engine.core.lib.util.error.NotSupportedException;
import app.pdf.core.common.system.lang.PdfFormatException;
import app.pdf.core.common.system.lang.StringUtil;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import app.pdf.core.common.system.lang.collections.generic.TypedList;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import app.pdf.core.document.graphics.content.OperatorTable;
import app.pdf.core.document.graphics.content.operators.CommandNames;
import app.pdf.core.document.graphics.content.operators.Operator;
import lexer.input.CharStream;
import lexer.input.InputReader;
import tree.element.PdfComment;
import tree.element.PdfObject;

import java.util.Iterator;
import java.util.Objects;

public class CommandReader implements Iterable<Operator>,
        Iterator<Operator> {

    /**
     * Holds only the current batch, so an element's index here equals cursor minus the number of
     * operators in earlier batches.
     */
    private TypedList<Operator> commands;

    /**
     * position is the byte offset just past the last parsed batch; lastOffset is how many bytes
     * that batch consumed, so position - lastOffset is where the batch began.
     */
    private long position, lastOffset;

    /**
     * index points into commands for the current batch; cursor is the global ordinal of the next
     * operator to return.
     */
    private int index, cursor;

    /**
     * While true, size() must walk the stream to count operators; once false, cachedSize is the
     * answer.
     */
    private boolean sizeUnknown;

    private int cachedSize;

    /**
     * Set when the parser stops advancing before end of input; after that hasPendingData is false,
     * so no further batches are read.
     */
    private boolean endReached;

    /**
     * Whole-stream copy, kept only when the content did not fit in one batch; null after
     * closeBuffer.
     */
    private SeekableStream buffer;

    /**
     * Only gates flushPending; while it is false, flushPending just clears it.
     */
    private boolean dirty;

    private OperatorTable registry;

    /**
     * Builds an empty reader: sizeUnknown ends up false with cachedSize 0 and buffer stays null,
     * so size() returns 0 and hasNext() is false.
     */
    public CommandReader() {
        this.commands = new TypedList<Operator>();
        this.position = 0L;
        this.lastOffset = 0L;
        this.index = 0;
        this.cursor = 0;
        this.sizeUnknown = true;
        this.cachedSize = 0;
        this.endReached = false;
        this.buffer = null;
        this.dirty = false;
        this.registry = new OperatorTable();
        this.sizeUnknown = false;
    }

    public CommandReader(SeekableStream stream) {
        this.commands = new TypedList<Operator>();
        this.position = 0L;
        this.lastOffset = 0L;
        this.index = 0;
        this.cursor = 0;
        this.sizeUnknown = true;
        this.cachedSize = 0;
        this.endReached = false;
        this.buffer = null;
        this.dirty = false;
        this.registry = new OperatorTable();
        // Parsing always starts at byte 0, whatever position the caller left the stream at.
        Objects.requireNonNull(stream, "stream");
        stream.setPosition(0L);
        readCommands(stream);
        // A batch that stopped short of the stream's length means more operators remain, so the
        // full stream is copied into the buffer that readCommands already created; otherwise that
        // buffer is not needed and is disposed.
        if (this.position < stream.getLength() && !endReached) {
            ensureBuffer();
            stream.setPosition(0L);
            int count = (int) stream.getLength();
            byte[] buf = new byte[count];
            stream.read(buf, 0, count);
            this.buffer.write(buf, 0, buf.length);
        } else {
            closeBuffer();
        }
        // The total is unknown until iteration reaches the end, so size() will walk every batch on
        // first use.
        this.sizeUnknown = true;
    }

    private void ensureBuffer() {
        if (this.buffer == null) {
            this.buffer = new ByteArrayStream();
        }
    }

    /**
     * A null token counts as not found; otherwise the token must match a registry key exactly.
     */
    private static boolean containsCommand(String op,
                                           OperatorTable registry) {
        if (op == null) {
            return false;
        }

        return registry.getOperators().containsKey(op);
    }

    /**
     * Writes one operator through a writer over a fresh byte stream and returns the resulting
     * bytes.
     */
    public static byte[] serialize(Operator command) {
        Objects.requireNonNull(command, "command");
        ByteArrayStream buffer = new ByteArrayStream();
        command.write(PdfObjectFactory.createWriter(buffer));
        return buffer.toArray();
    }

    /**
     * Copies the registered prototype, so each parsed operator is a separate instance; a key
     * missing from the registry throws PdfFormatException.
     */
    private static Operator createCommand(String op, OperatorTable registry) {
        Copyable comm = registry.getOperators().get(op);
        if (comm == null) {
            throw new PdfFormatException("Command doesn't exist.");
        }
        return (Operator) comm.copy();
    }

    /**
     * When dirty is set, rebuilds the buffer as the bytes before the current batch, then the
     * current batch re-serialised, then the bytes after position, so edits to parsed operators are
     * in place before the next batch is read.
     */
    private void flushPending() {
        if (this.dirty) {
            ensureBuffer();
            // The current batch began at position - lastOffset; for example, position 4200 and
            // lastOffset 1200 keep 3000 leading bytes.
            int headLen = (int) (this.position - this.lastOffset);
            byte[] head = new byte[headLen];
            TypedList<Operator> commands = this.commands;
            ByteArrayStream ws = new ByteArrayStream();
            CharStream w = PdfObjectFactory.createWriter(ws);
            for (int i = 0; i < commands.size(); i++) {
                commands.get(i).write(w);
            }
            byte[] temp = ws.toArray();
            byte[] tail = null;
            if (this.buffer.getLength() - this.position > 0L) {
                tail = new byte[(int) (this.buffer.getLength() - this.position)];
            }
            this.buffer.read(head, 0, headLen);
            this.buffer.setPosition(this.position);
            if (tail != null) {
                this.buffer.read(tail, 0, tail.length);
            }
            if (this.buffer != null) {
                this.buffer.dispose();
            }
            closeBuffer();

            ensureBuffer();
            this.buffer.write(head, 0, head.length);
            this.buffer.write(temp, 0, temp.length);
            if (tail != null) {
                this.buffer.write(tail, 0, tail.length);
            }
        }
        this.dirty = false;
    }

    /**
     * More can be read only while a buffer exists, parsing has not stalled, and the next batch's
     * offset lies before the buffer's end.
     */
    private boolean hasPendingData() {
        return !this.endReached &&
                this.buffer != null &&
                this.position < this.buffer.getLength();
    }

    /**
     * Replaces the current batch with up to 10000 operators parsed from stream, starting at
     * this.position; index resets to 0, but cursor keeps counting.
     */
    private void readCommands(SeekableStream stream) {
        ensureBuffer();

        // Operand list for the operator being built; it shadows the buffer field and carries over
        // between loop passes until an operator consumes it.
        ObjectList buffer = new ObjectList();
        this.commands = new TypedList<Operator>();
        this.index = 0;

        long position = this.position;
        stream.setPosition(position);
        InputReader r = null;

        try {
            r = PdfObjectFactory.createReader(stream);
            long len = stream.getLength();

            // Commands are parsed in batches of at most 10000
            while (position < (long) len &&
                    this.commands.size() < 10000) {
                PdfObject obj = null;
                // Operands come before their operator, so objects are read until the reader
                // returns null; PdfComment results are not kept as operands.
                do {
                    obj = r.createToken(null);

                    if (obj != null &&
                            !(obj instanceof PdfComment)) {
                        buffer.add(obj);
                    }
                } while (obj != null);

                String key = r.readToken();

                if (containsCommand(key, this.registry)) {
                    Operator command = createCommand(key, this.registry);
                    command.setOperands(buffer);
                    this.commands.add(command);

                    // An inline image operator is followed by raw image bytes, not tokens, so
                    // those bytes are read directly and then emitted as the single operand of an
                    // extra END_INLINE_IMAGE operator added after it.
                    if (key.equals(CommandNames.BEGIN_IMAGE_DATA)) {
                        Operator.InlineImage inlineImage =
                                (Operator.InlineImage) command;

                        InlineImageHelper.skipDataSeparator(r);

                        byte[] inlineImageData;

                        // Unfiltered 1-bit data has a known length, so the exact byte count is
                        // read instead of scanning for the end marker.
                        if (inlineImage.getFilter() == null &&
                                inlineImage.getBitsPerComponent() == 1) {
                            // Each row is rounded up to whole bytes: width 10 gives (10 + 7) & ~7
                            // = 16 bits, then 16 >> 3 = 2 bytes; height 5 then needs 10 bytes.
                            long rowLength =
                                    (((long) inlineImage.getBitsPerComponent() *
                                            inlineImage.getWidth() +
                                            7L) & ~7L) >> 3;
                            long dataLength = rowLength *
                                    inlineImage.getHeight();
                            // Negative dimensions, or a length beyond the bytes left in the input,
                            // reject the content before anything is allocated.
                            if (inlineImage.getWidth() < 0 ||
                                    inlineImage.getHeight() < 0 ||
                                    dataLength > len - r.getPosition()) {
                                throw new PdfFormatException("Corrupt content.");
                            }
                            inlineImageData = new byte[(int) dataLength];
                            r.readBytes(inlineImageData, 0,
                                    inlineImageData.length);

                            // skip anything up to the end marker
                            while (true) {
                                // Anything after the counted data is discarded until the two-byte
                                // end marker, which is stepped over; end of input also stops the
                                // scan.
                                if (r.peekString(2).equals(
                                        CommandNames.END_INLINE_IMAGE)) {
                                    r.setPosition(2L, 1);
                                    break;
                                }
                                r.readByte();

                                if (r.isAtEnd()) {
                                    break;
                                }
                            }
                        } else {
                            ObjectList imageBs = new ObjectList();

                            // collect bytes until a confirmed end marker
                            while (true) {
                                if (r.peekString(2).equals(
                                        CommandNames.END_INLINE_IMAGE)) {
                                    // Filtered data can contain the marker's bytes, so the scan
                                    // stops only where InlineImageHelper.isEndMarker also accepts
                                    // the position.
                                    if (InlineImageHelper.isEndMarker(r)) {
                                        r.setPosition(2L, 1);
                                        break;
                                    }
                                }
                                imageBs.add(r.readByte());

                                if (r.isAtEnd()) {
                                    break;
                                }
                            }

                            inlineImageData = (byte[]) ArrayConverter.toJavaArray(
                                    imageBs.toArray(PdfObjectAccessor.typeOf(
                                            byte.class)));
                        }

                        Operator imageData =
                                createCommand(CommandNames.END_INLINE_IMAGE, this.registry);
                        buffer.clear();
                        buffer.add(inlineImageData);
                        imageData.setOperands(buffer);
                        this.commands.add(imageData);
                    }

                    // Clears the operands once a known operator has taken them; an empty token, or
                    // one read at end of input, adds nothing and leaves the operands for the next
                    // pass.
                    buffer.clear();
                }

                else if (!key.equals("") && !r.isAtEnd()) {
                    // split an unknown token into known operators
                    String part = "";
                    // Accumulates characters into part and emits an operator each time part
                    // matches a registry key; the pending operands go to the first such operator.
                    for (int i = 0; i < key.length(); i++) {
                        part = StringUtil.concatChar(part, key.charAt(i));

                        if (containsCommand(part,
                                this.registry)) {
                            Operator command = createCommand(part, this.registry);
                            command.setOperands(buffer);
                            this.commands.add(command);
                            part = "";
                            buffer.clear();
                        }
                    }

                    // Characters left over that match no operator mean the token cannot be split,
                    // so the content is rejected.
                    if (!part.equals("")) {
                        throw new PdfFormatException("Corrupt content.");
                    }
                }

                // Without this check, a reader that stops advancing before end of input would loop
                // forever.
                long pos = r.getPosition();
                // no progress before the end of the stream: stop parsing
                if (position == pos && !r.isAtEnd()) {
                    this.endReached = true;
                    break;
                }
                position = pos;
            }
        }
        finally {
            // Runs even when parsing throws, so the offsets always describe the bytes actually
            // consumed.
            this.lastOffset = position - this.position;
            this.position = position;
            if (r != null) {
                r.dispose();
            }
        }
    }

    /**
     * True while the current batch has unread operators; the 10000 bound matches the batch limit.
     */
    public boolean hasParsed() {
        return this.index < 10000 && this.index < this.commands.size();
    }

    /**
     * Valid targets are 0 through size() inclusive, and size() may walk the whole stream on first
     * use, which leaves cursor at the end.
     */
    public void seek(int position) {
        if (position < 0 ||
                position > this.size()) {
            throw new IndexOutOfRangeException("index=" + position);
        }

        // Moving backwards restarts from byte 0; with no buffer, every operator is already in
        // commands, so resetting index is enough.
        if (position < this.cursor) {
            this.cursor = 0;
            this.index = 0;
            this.position = 0L;
            if (this.buffer != null) {
                readCommands(this.buffer);
            }
        }

        if (position == this.cursor) {
            return;
        }

        // Moves forward one operator at a time until cursor equals the target; seek(size()) stops
        // when hasNext turns false.
        while (hasNext()) {
            if (this.cursor == position) {
                return;
            }

            next();
        }
    }

    @Override
    public boolean hasNext() {
        return  hasParsed() ||
                hasPendingData();
    }

    /**
     * Rewinds and returns this, so all iterators share one cursor, and starting a second loop
     * resets the first.
     */
    @Override
    public Iterator<Operator> iterator() {
        seek(0);
        return this;
    }

    @Override
    public Operator next() {
        if (hasParsed()) {
            Operator comm = this.commands.elementAt(this.index);
            this.index++;
            this.cursor++;

            // Reaching the end of iteration for the first time fixes the total, so later size()
            // calls need no further walk.
            if (!hasNext() && this.sizeUnknown) {
                this.cachedSize = this.cursor;
                this.sizeUnknown = false;
            }

            return comm;
        } else if (hasPendingData()) {
            flushPending();
            readCommands(this.buffer);
            return next();
        } else {
            return null;
        }
    }

    /**
     * Returns the operator at a global ordinal; position equal to size() yields null.
     */
    public Operator getCommand(int position) {
        seek(position);
        return next();
    }

    /**
     * Requires a non-null buffer; afterwards hasPendingData is false, so no further batches are
     * read.
     */
    public void closeBuffer() {
        this.buffer.dispose();
        this.buffer = null;
    }

    @Override
    public void remove() {
        throw new NotSupportedException();
    }

    public int size() {
        if (!this.sizeUnknown) {
            return this.cachedSize;
        }

        // Counts by walking to the end, so cursor is left past the last operator; next() records
        // cachedSize on the way, and an empty stream leaves it at 0.
        while (hasNext()) {
            next();
        }

        this.sizeUnknown = false;
        return size();
    }
}
