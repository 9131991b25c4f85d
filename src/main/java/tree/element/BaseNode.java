/*
 * Holds the shared behaviour of PDF object nodes: a link to an owning IndirectObject, a delegate
 * catalog that answers crypt filter, xref table, password and trailer questions, and two
 * flags. serialize runs a factory handler over the node into an in-memory byte stream. copy
 * reads that stream back through a handler into an empty primitive from createPrimitive. matchWith
 * tests a byte block against the node's token, then builds a wrapper of the same kind and fills it
 * from the reader. It sets the wrapper's locked flag around that parse. Subclasses supply the
 * value, the kind code and the empty primitive.
 */
package tree.element;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import org.docs.engine.runtime.xref.XrefTable;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import lexer.state.ReducingHandler;
import lexer.state.TokenHandler;
import lexer.state.TokenMatcher;
import lexer.input.CharStream;
import lexer.input.InputReader;
import pdf.crypto.CryptFilter;

public abstract class BaseNode implements PdfObject, PdfCatalog {
    /**
     * Owner that propagateChange marks as changed; null means the node has no owner, and then
     * changes go nowhere.
     */
    private IndirectObject parent;
    /**
     * Set through setFlag; matchWith passes it to a new wrapper and uses it as the handler's
     * lenient setting.
     */
    private boolean lenient = false;
    /**
     * While true, propagateChange does nothing; matchWith holds it on a freshly built wrapper
     * during parsing.
     */
    private boolean locked = false;
    /**
     * Stays null after the no-argument constructor, so getCryptFilter, getXrefTable,
     * getPassword and getTrailerDictionary throw NullPointerException until setDelegate runs;
     * only getContext checks for null.
     */
    private PdfCatalog delegate;

    protected BaseNode() {
    }

    protected BaseNode(PdfCatalog trailerable) {
        if (trailerable == null) {
            throw new app.image.codec.core.runtime.base.errors.NullArgumentException("trailerable");
        }

        // Stores the argument's own delegate rather than the argument, so a node built from
        // another node shares that node's delegate.
        this.delegate = trailerable.getDelegate();
    }

    @Override
    public void setParent(IndirectObject parent) {
        this.parent = parent;
    }

    @Override
    public boolean isBoolean() {
        return this instanceof PdfBoolean;
    }

    final void setLocked(boolean locked) {
        this.locked = locked;
    }

    protected final PdfObject newWrapper() {
        // The wrapper takes its kind from getObjectKind and shares this node's delegate.
        return PdfObjectFactory.createPrimitive(this.getObjectKind(), this.delegate);
    }

    @Override
    public SeekableStream serialize() {
        ByteArrayStream stream = new ByteArrayStream();
        TokenHandler handler = PdfObjectFactory.createTokenHandler();
        CharStream proxy = PdfObjectFactory.createWriter(stream);

        try {
            // The handler writes this node through the char proxy into the byte stream; the
            // finally block disposes the proxy even if writing throws.
            handler.handleSimple(proxy, this);
        } finally {
            proxy.dispose();
        }

        // Rewinds to offset 0 so a reader made from the returned stream, as copy does, starts at
        // the first written byte.
        stream.seek(0L, 0);
        return stream;
    }

    public boolean isLenient() {
        return this.lenient;
    }

    protected abstract PdfObject createPrimitive();

    @Override
    public CryptFilter getCryptFilter() {
        return this.delegate.getCryptFilter();
    }

    protected final void propagateChange(boolean flag) {
        // Marks the parent changed only when a parent exists and this node is not locked; the call
        // always passes true.
        if (this.getParent() != null && !this.locked) {
            this.getParent().setChanged(true);
        }

    }

    @Override
    public boolean isStream() {
        return this instanceof PdfWrapper;
    }

    @Override
    public boolean isString() {
        return this instanceof PdfString;
    }

    @Override
    public PdfDictionary toDictionary() {
        return PdfObjectAccessor.castTo(this, PdfDictionary.class);
    }

    @Override
    public boolean isNull() {
        return this instanceof PdfPrimitive;
    }

    @Override
    public boolean isName() {
        return this instanceof PdfName;
    }

    @Override
    public IndirectObject getIndirect() {
        return PdfObjectAccessor.castTo(this, IndirectObject.class);
    }

    @Override
    public PdfBoolean toBoolean() {
        return PdfObjectAccessor.castTo(this, PdfBoolean.class);
    }

    @Override
    public boolean isDictionary() {
        return this instanceof PdfWrapper ? false : this instanceof PdfDictionary;
    }

    @Override
    public XrefTable getXrefTable() {
        return this.delegate.getXrefTable();
    }

    @Override
    public PdfCatalog getDelegate() {
        return this.delegate;
    }

    @Override
    public PdfDocumentAccess getContext() {
        // Without a delegate, every call returns a new PdfDocumentAccessImpl, so state kept on one
        // result is not seen by the next call.
        return this.delegate != null ? this.delegate.getContext() : new PdfDocumentAccessImpl();
    }

    @Override
    public IndirectObject getParent() {
        return this.parent;
    }

    @Override
    public abstract Object getValue();

    @Override
    public boolean isNumber() {
        return this instanceof PdfNumber;
    }

    public abstract int getObjectKind();

    public void setDelegate(PdfCatalog delegate) {
        this.delegate = delegate;
    }

    public boolean matchWith(byte[] block, InputReader reader, PdfObject[] result) {
        // result is a one-element out array; it is cleared first so a failed match leaves null in
        // it.
        result[0] = null;
        // For a NullNode, a block holding "null" makes found true and any other bytes make it
        // false.
        boolean found = ((TokenMatcher) this).matchBytes(block);
        if (found) {
            // The wrapper takes this node's lenient flag, and the handler below runs leniently
            // when that flag is set.
            result[0] = this.newWrapper();
            ((TokenMatcher) result[0]).setFlag(this.isLenient());
            // The new object is locked so that parsing it does not mark the parent as changed.
            PdfObjectAccessor.castTo(result[0], BaseNode.class).locked = true;
            TokenHandler handler = PdfObjectFactory.createTokenHandler();
            ((ReducingHandler) handler).setLenient(this.isLenient());
            // handleAll reads the token from reader and may replace result[0].
            handler.handleAll(reader, result);
            PdfObjectAccessor.castTo(result[0], BaseNode.class).locked = false;
        }

        // The return value tells only whether the bytes matched; the parsed object is in
        // result[0].
        return found;
    }

    @Override
    public boolean isArray() {
        return this instanceof PdfArray;
    }

    @Override
    public PdfPrimitive toPrimitive() {
        return PdfObjectAccessor.castTo(this, PdfPrimitive.class);
    }

    @Override
    public PdfNumber toPdfNumber() {
        return PdfObjectAccessor.castTo(this, PdfNumber.class);
    }

    @Override
    public PdfWrapper toStream() {
        return PdfObjectAccessor.castTo(this, PdfWrapper.class);
    }

    @Override
    public PdfComment toComment() {
        return PdfObjectAccessor.castTo(this, PdfComment.class);
    }

    @Override
    public boolean isComment() {
        return this instanceof PdfComment;
    }

    @Override
    public PdfName toPdfName() {
        return PdfObjectAccessor.castTo(this, PdfName.class);
    }

    @Override
    public PdfObject copy() {
        TokenHandler handler = PdfObjectFactory.createTokenHandler();
        // The empty primitive is the starting object that handleAll fills or replaces through
        // holder.
        PdfObject primitive = this.createPrimitive();
        // The reader runs over this node's own serialized bytes, so the copy is rebuilt by parsing
        // rather than by copying fields.
        InputReader reader = PdfObjectFactory.createReader(this.serialize());

        PdfObject[] holder;
        try {
            holder = new PdfObject[]{primitive};
            handler.handleAll(reader, holder);
            primitive = holder[0];
        } finally {
            if (reader != null) {
                // Disposes the reader even when parsing throws, in which case the exception passes
                // on and nothing is returned.
                reader.dispose();
            }

        }

        return primitive;
    }

    @Override
    public abstract void setValue(Object value);

    @Override
    public PdfArray toArray() {
        return PdfObjectAccessor.castTo(this, PdfArray.class);
    }

    @Override
    public boolean isReference() {
        return this instanceof IndirectObject;
    }

    @Override
    public PdfString toPdfString() {
        return PdfObjectAccessor.castTo(this, PdfString.class);
    }

    final boolean isLocked() {
        return this.locked;
    }

    public void setFlag(boolean flag) {
        this.lenient = flag;
    }

    @Override
    public String getPassword() {
        return this.delegate.getPassword();
    }

    @Override
    public String toString() {
        // A null value falls back to Object.toString, so a NullNode prints its class name and hash
        // code.
        return this.getValue() != null ? this.getValue().toString() : super.toString();
    }

    @Override
    public PdfDictionary getTrailerDictionary() {
        return this.delegate.getTrailerDictionary();
    }
}
