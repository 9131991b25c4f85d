/*
 * One link of a matcher chain: the token matcher it tries, the lookahead bytes it tries them on,
 * and the next link to try when this one does not match.
 */
package lexer.input;

import lexer.state.TokenMatcher;

abstract class BaseMatcher implements BufferMatcher
{
	protected byte[] lookahead;
	private final TokenMatcher tokenMatcher;
	private BufferMatcher next;

	protected BaseMatcher(TokenMatcher tokenMatcher)
	{
		this.tokenMatcher = tokenMatcher;
	}

	/**
	* The reader moves between calls, so the lookahead is read anew for every match.
	*/
	protected boolean needsRefill()
	{
		return true;
	}

	protected TokenMatcher getTokenMatcher()
	{
		return tokenMatcher;
	}

	@Override
	public byte[] getBuffer()
	{
		return lookahead;
	}

	@Override
	public void setBuffer(byte[] value)
	{
		lookahead = value;
	}

	protected BufferMatcher getNext()
	{
		return next;
	}

	void setNext(BufferMatcher next)
	{
		this.next = next;
	}

	@Override
	public void dispose()
	{
		lookahead = null;
	}
}
