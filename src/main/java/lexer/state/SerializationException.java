/*
 * Raised while writing when an object is not a TokenMatcher or a cast fails; a cast failure's
 * message is carried over.
 */
package lexer.state;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class SerializationException extends LibraryException
{
	public SerializationException()
	{
		super("Serialization error.");
	}

	/**
	* @param e
	*/
	public SerializationException(LibraryException e)
	{
		super(e.getMessage(), e);
	}

	/**
	* @param msg
	*/
	public SerializationException(String msg)
	{
		super(msg);
	}
}
