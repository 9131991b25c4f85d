/*
 * Common contract for every pdf value: type tests such as isString or isNumber, conversions to
 * concrete views such as toDictionary or toPdfNumber, a raw value with getter and setter, copying,
 * and links to a parent and an IndirectObject holder.
 * isNull tests for the null object, isStream for a stream, isDictionary for a dictionary that is no
 * stream, isComment for a comment and isReference for an indirect object (IndirectObject).
 */
package tree.element;

import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import lexer.state.TokenHandler;

/**
 * Represents an object of a pdf file
 */
public interface PdfObject {

    void setParent(IndirectObject parent);

    boolean isBoolean();

    SeekableStream serialize();

    TokenHandler getHandler();

    boolean isStream();

    boolean isString();

    PdfDictionary toDictionary();

    boolean isNull();

    boolean isName();

    IndirectObject getIndirect();

    PdfBoolean toBoolean();

    boolean isDictionary();

    IndirectObject getParent();

    Object getValue();

    boolean isNumber();

    boolean isReference();

    PdfPrimitive toPrimitive();

    PdfString toPdfString();

    boolean isComment();

    PdfName toPdfName();

    PdfObject copy();

    void setValue(Object value);

    PdfArray toArray();

    PdfNumber toPdfNumber();

    PdfWrapper toStream();

    PdfComment toComment();

    boolean isArray();
}
