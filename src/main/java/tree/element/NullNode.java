/*
 * Models the PDF null object: a token recognised by the four bytes "null" and written back as that
 * word. Both kind codes are 1, getValue always returns null and setValue ignores its input. The
 * nested handler writes the word to a char proxy and, in counted mode, records the proxy's
 * remaining count before writing. It reads the token back by comparing four characters and
 * throwing SerializationException on any mismatch.
 */
package tree.element;

import app.lib.core.common.lang.types.MatcherState;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import pdf.document.CharPredicates;
import lexer.state.SerializationException;
import lexer.state.TokenHandler;
import lexer.state.TokenMatcher;
import lexer.input.CharStream;
import lexer.input.InputReader;

public final class NullNode extends BaseNode implements PdfPrimitive, TokenMatcher {
    /**
     * Shared by all instances and looked up once from the NullHandler class when NullNode loads.
     */
    private static MatcherState state = PdfObjectAccessor.stateOf(NullHandler.class);

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    protected final PdfObject createPrimitive() {
        return PdfObjectFactory.newNull();
    }

    @Override
    public final TokenHandler getHandler() {
        // The byte argument only selects the package-visible constructor, because the no-argument
        // one is private.
        return new NullNode.NullHandler((byte) 0);
    }

    @Override
    public final boolean matchStream(InputReader reader) {
        // Reads exactly four bytes; a shorter or different block fails matchBytes.
        return this.matchBytes(reader.readBlock(4));
    }

    @Override
    public final boolean matchBytes(byte[] buffer) {
        return CharPredicates.equalsBytes(buffer, "null");
    }

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final int getObjectKind() {
        return 1;
    }

    @Override
    public final void setValue(Object value) {
    }

    @Override
    public final MatcherState getState() {
        return state;
    }

    static class NullHandler implements TokenHandler {
        private NullHandler() {
        }

        private static void writeNull(CharStream proxy, boolean counted, long[] result) {
            if (counted) {
                // In counted mode result[0] receives the proxy's remaining count taken before
                // "null" is written.
                result[0] = proxy.getRemaining();
            }

            proxy.writeString("null");
        }

        @Override
        public void handleCounted(CharStream proxy, PdfObject obj, long[] result) {
            // Zeroes the slot first, and writeNull then overwrites it with the remaining count.
            result[0] = 0L;
            writeNull(proxy, true, result);
        }

        @Override
        public void handleSimple(CharStream proxy, PdfObject obj) {
            writeNull(proxy, false, new long[]{0L});
        }

        @Override
        public void handleAll(InputReader reader, PdfObject[] result) {
            // Throws for text such as "true" or "nul "; result is never touched, so the caller's
            // holder keeps the primitive it passed in.
            if (!"null".equals(reader.peekString(4))) {
                throw new SerializationException();
            } else {
                // Reads the four matched characters into a buffer that is then discarded.
                reader.readChars(new char[4], 0, 4);
            }
        }

        NullHandler(byte x0) {
            this();
        }
    }
}
