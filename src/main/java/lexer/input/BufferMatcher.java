/*
 * Holds a byte buffer and returns the kind of a matched token, 0 for none.
 */
package lexer.input;

import app.lib.core.common.lang.types.ValueHolder;

public interface BufferMatcher extends ValueHolder
{
	/**
	* @param value the value to set
	*/
	void setBuffer(byte[] value);

	byte[] getBuffer();

	/**
	* @return the kind of the matched token, or 0 if nothing matched
	*/
	int matchKind();
}
