/*
 * Writing side of a cursor that accepts bytes, chars and strings. peekByte reports the last byte
 * written, which ReducingHandler reads to avoid doubling whitespace before a token.
 */
package lexer.input;

import app.imaging.engine.core.internal.common.system.Disposable;

public interface CharStream extends InputCursor, Disposable
{
	/**
	* @param bit the byte to write
	*/
	void writeByte(byte bit);

	/**
	* @param x the char to write
	*/
	void writeChar(char x);

	/**
	* @param s the string to write
	*/
	void writeString(String s);

	/**
	* @return the last byte written to the stream
	*/
	byte peekByte();

	/**
	* @param bytes the bytes to write
	*/
	void write(byte[] bytes);

	/**
	* @param bytes the bytes to write
	* @param offset the offset in the buffer
	* @param length the number of bytes to write
	*/
	void write(byte[] bytes, int offset, int length);
}
