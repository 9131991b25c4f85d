/*
 * Matches tokens against bytes from an InputReader. It tries its own TokenMatcher first, then each
 * next matcher in the chain until one succeeds.
 */
package lexer.input;

import app.image.codec.core.runtime.base.errors.NullArgumentException;
import tree.element.IndirectObject;
import app.lib.core.document.objects.StreamObject;
import lexer.state.TokenMatcher;

final class ReaderMatcher extends BaseMatcher
{
	private InputReader reader;

	/**
	* @param reader the reader that provides input to this instance
	* @param matcher the token matcher that will use this instance
	*/
	public ReaderMatcher(InputReader reader, TokenMatcher matcher)
	{
		super(matcher);

		if (reader == null)
		{
			throw(new NullArgumentException("reader"));
		}

		this.reader = reader;
	}

	@Override
	public final void dispose()
	{
		super.dispose();

		if (reader != null)
		{
			// Nulling the reader after disposal makes a second dispose call skip it.
			reader.dispose();
			reader = null;
		}
	}

	/**
	* Tries this matcher, then the next one in the chain.
	*
	* @return the kind of the matched token, or 0 if nothing matched
	*/
	@Override
	public final int matchKind()
	{
		// Refill the lookahead with six bytes from the reader
		if (needsRefill())
		{
			lookahead = reader.readBlock(6);
		}

		if ((getTokenMatcher() instanceof StreamObject) ||
			(getTokenMatcher() instanceof IndirectObject))
		{
			// These match against the reader; restore the buffer if they fail
			byte[] bytes = getBuffer();

			if (getTokenMatcher().matchStream(reader))
			{
				return(getTokenMatcher().getKind());
			}

			// Restoring the saved lookahead lets the next matcher in the chain see the same bytes
			// that the failed reader match started from.
			setBuffer(bytes);
		}
		else
		{
			if (getTokenMatcher().matchBytes(getBuffer()))
			{
				return(getTokenMatcher().getKind());
			}
		}

		if (getNext() != null)
		{
			// Recursion goes one level per chain link; the kind from the first match wins, and 0
			// means no link matched.
			return(getNext().matchKind());
		}

		return(0);
	}
}
