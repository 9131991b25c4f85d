/*
 * Position, end and remaining-count queries shared by reader and writer, plus the tag stack whose
 * depth guides separators and the buffer matcher.
 */
package lexer.input;

import lexer.state.TagStack;

public interface InputCursor
{
	/**
	* @param pos the stream position
	* @param origin the seek origin
	*/
	void setPosition(long pos, int origin);

	boolean isAtEnd();

	boolean hasUnread();

	/**
	* @return the current position
	*/
	long getPosition();

	void close();

	/**
	* @return the tag stack
	*/
	TagStack getContext();

	BufferMatcher getMatcher();

	long getRemaining();
}
