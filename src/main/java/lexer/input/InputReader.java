/*
 * Reading side of an input cursor. It provides raw bytes, chars and tokens, skips comments and
 * whitespace, and creates objects against a PdfCatalog. ReaderMatcher refills its six-byte
 * lookahead through readBlock and hands the reader itself to StreamObject and IndirectObject
 * matchers.
 */
package lexer.input;

import app.imaging.engine.core.internal.common.system.Disposable;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import tree.element.PdfCatalog;
import tree.element.PdfObject;

public interface InputReader extends InputCursor, Disposable
{
	void skipComment();

	String resolveName(String[] parms, String[] rests, boolean takeAll);

	byte readRawByte();

	String readToken();

	/**
	* @param count
	*/
	String peekString(int count);

	/**
	* @param owner
	*/
	PdfObject createToken(PdfCatalog owner);

	SeekableStream getLocation();

	void skipWhitespace();

	/**
	* @param buf the buffer to read the data into
	* @param offset the offset in the buffer
	* @param max the maximum number of chars to read
	* @return the number of chars read
	*/
	int readChars(char[] buf, int offset, int max);

	/**
	* @param buf the buffer to read the data into
	* @param offset the offset in the buffer
	* @param max the maximum number of bytes to read
	* @return the number of bytes read into the buffer
	*/
	int readBytes(byte[] buf, int offset, int max);

	/**
	* @param i the number of bytes
	* @return the bytes read
	*/
	byte[] readBlock(int i);

	void consume();

	char peek();

	byte readByte();

	char readChar();

	/**
	* @return the length of the data
	*/
	long length();
}
