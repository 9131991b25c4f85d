/*
 * Base of the pdf value nodes that write and read their own syntax. One handler serves them all: it
 * asks the node to write itself, recording the output position first in counted mode, and to read
 * itself after white space and comments are skipped. A node may replace itself in the holder while
 * reading, as a dictionary followed by stream data does.
 */
package tree.element;

import app.lib.core.common.lang.types.MatcherState;
import lexer.input.CharStream;
import lexer.input.InputReader;
import lexer.state.ReducingHandler;
import lexer.state.SerializationException;
import lexer.state.TagHolder;
import lexer.state.TokenHandler;
import lexer.state.TokenMatcher;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;

public abstract class ValueNode extends BaseNode implements TokenMatcher {
    private static final TokenHandler HANDLER = new NodeHandler();

    protected ValueNode() {
    }

    protected ValueNode(PdfCatalog owner) {
        super(owner);
    }

    protected abstract void write(CharStream cs);

    protected abstract void read(InputReader reader, PdfObject[] holder);

    @Override
    public int getKind() {
        return getObjectKind();
    }

    @Override
    public TokenHandler getHandler() {
        return HANDLER;
    }

    @Override
    public MatcherState getState() {
        return PdfObjectAccessor.stateOf(getClass());
    }

    @Override
    public boolean matchStream(InputReader reader) {
        return matchBytes(reader.readBlock(6));
    }

    @Override
    protected PdfObject createPrimitive() {
        return PdfObjectFactory.createPrimitive(getObjectKind(), getDelegate());
    }

    /**
     * Writes the objects one after the other inside an open context (an array, a dictionary or an
     * indirect object), with the separators ReducingHandler chooses.
     */
    static void writeNested(CharStream cs, Iterable<? extends PdfObject> items) {
        ReducingHandler handler = new ReducingHandler();
        cs.getContext().push(new TagHolder(cs.getContext().size()));
        try {
            for (PdfObject item : items) {
                handler.handleSimple(cs, item == null ? PdfObjectFactory.newNull() : item);
            }
        } finally {
            cs.getContext().pop();
        }
    }

    static SerializationException error(String message) {
        return new SerializationException(message);
    }

    private static final class NodeHandler implements TokenHandler {
        @Override
        public void handleCounted(CharStream cs, PdfObject o, long[] parms) {
            parms[0] = cs.getRemaining();
            ((ValueNode) o).write(cs);
        }

        @Override
        public void handleSimple(CharStream cs, PdfObject o) {
            ((ValueNode) o).write(cs);
        }

        @Override
        public void handleAll(InputReader reader, PdfObject[] oz) {
            reader.consume();
            ((ValueNode) oz[0]).read(reader, oz);
        }
    }
}
