/*
 * Holds a byte buffer and returns the kind of a matched token, 0 for none.
 */
package lexer.input;

import app.imaging.engine.core.internal.common.system.Disposable;

public interface BufferMatcher extends Disposable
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
