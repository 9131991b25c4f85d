/*
 * A token that knows its kind and can test itself against a reader or a byte buffer. It also
 * supplies the state that ReducingHandler uses as the key for its handler cache.
 */
package lexer.state;

import app.lib.core.common.lang.types.MatcherState;
import tree.element.PdfObject;
import lexer.input.InputReader;

public interface TokenMatcher
{
	/**
	* @return the kind of token that matched
	*/
	int getKind();

	/**
	* @param input
	* @return true if the content read from the reader matched
	*/
	boolean matchStream(InputReader input);

	/**
	* @param input
	* @return true if the bytes matched
	*/
	boolean matchBytes(byte[] input);

	boolean matchWith
	(
		byte[] input,
		InputReader reader,
		PdfObject[] objects
	);

	/**
	* @param flag the value to set
	*/
	void setFlag(boolean flag);

	/**
	* @return the state used to look up the handler for this matcher
	*/
	MatcherState getState();
}
