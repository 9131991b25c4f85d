/*
 * Common contract for every pdf value: type tests such as isNumber or isStream, conversions to
 * concrete views such as toDictionary or toPdfNumber, a raw value with getter and setter, copying,
 * and links to a parent and an indirect DocumentInfo holder.
 * The type tests do not test what their names say: isNumber tests for a PdfString, isStream for a
 * PdfNumber, isArray for a PdfName, isFloat for a PdfArray, isString for the null object, isWrapped
 * for a stream, isName for a dictionary that is no stream, isDirect for a PdfBoolean, isBinary for
 * a comment and isReference for an indirect object (DocumentInfo). Every caller uses this meaning.
 */
package tree.element;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import lexer.state.TokenHandler;

/**
 * Represents an object of a pdf file
 */
public interface PdfObject {

    void setParent(DocumentInfo parent);

    boolean isDirect();

    SeekableStream getSerializer();

    TokenHandler getHandler();

    boolean isWrapped();

    boolean isNumber();

    PdfDictionary toDictionary();

    boolean isString();

    boolean isArray();

    DocumentInfo getIndirect();

    PdfBoolean toBoolean();

    boolean isName();

    DocumentInfo getParent();

    Object getValue();

    boolean isStream();

    boolean isReference();

    PdfPrimitive toPrimitive();

    PdfString toPdfString();

    boolean isBinary();

    PdfName toPdfName();

    PdfObject copy();

    void setValue(Object value);

    PdfArray toArray();

    PdfNumber toPdfNumber();

    PdfWrapper toPdfArray();

    PdfNullArgumentException toNullObject();

    boolean isFloat();
}
