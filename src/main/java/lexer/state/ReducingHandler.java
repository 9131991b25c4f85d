/*
 * Writes token objects to a character stream and adds separators between consecutive tokens.
 * process takes a handler from handlers, keyed by the matcher's state, and writes a space or line
 * break chosen from lastKind and the context depth. It then delegates the write and records the
 * kind. handleAll instead forwards a whole batch to the first object's handler while holding the
 * map's lock.
 */
package lexer.state;

import app.graph.util.lang.collections.generic.KeyedMap;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import tree.element.PdfObject;
import pdf.document.CharPredicates;
import lexer.input.CharStream;
import lexer.input.InputReader;
import app.imaging.core.text.CharRepeats;

public class ReducingHandler implements TokenHandler
{
	/**
	 * Maps each MatcherState to the handler first seen for it; later objects with the same state
	 * reuse that handler, not their own.
	 */
	private KeyedMap handlers;
	private boolean lenient;
	/**
	 * Kind of the last token written; it stays 0 until the first process call completes, which
	 * suppresses a leading space.
	 */
	private int lastKind;

	public ReducingHandler()
	{
		handlers = new KeyedMap();
		lenient = false;
		lastKind = 0;
	}

	/**
	* @param cs the character stream to write to
	* @param o the object to write
	* @param parms receives the count; its first element is reset to 0
	*/
	@Override
	public void handleCounted(CharStream cs, PdfObject o, long[] parms)
	{
		// parms must have at least one element; the count starts at zero on every call.
		parms[0] = 0L;
		process(cs, o, true, parms);
	}

	/**
	* @param cs the character stream to write to
	* @param o the object to write
	*/
	@Override
	public void handleSimple(CharStream cs, PdfObject o)
	{
		process(cs, o, false, new long[]{0L});
	}

	/**
	* Passes the objects to the handler of the first object.
	*
	* @param reader the reader to read from
	* @param objects the objects; the first must be a TokenMatcher
	*/
	@Override
	public void handleAll(InputReader reader, PdfObject[] objects)
	{
		try
		{
			if (!(objects[0] instanceof TokenMatcher))
			{
				throw(new SerializationException());
			}

			// Holds the map's lock while the delegate runs, so batches sharing this map do not
			// interleave.
			synchronized (handlers.getSyncRoot())
			{
				TokenHandler handler = objects[0].getHandler();
				FlagListener listener = PdfObjectAccessor.tryCast(handler, FlagListener.class);

				if (listener != null)
				{
					// Only delegates implementing FlagListener receive the lenient setting.
					listener.setFlag(getLenient());
				}

				handler.handleAll(reader, objects);
			}
		}
		catch (ClassCastException e)
		{
			throw(new SerializationException(e.getMessage()));
		}
	}

	/**
	* Writes the object with the handler cached for its state, adding a
	* separating space or line break before it where needed.
	*
	* @param cs the character stream to write to
	* @param o the object to write
	* @param newline true to call handleCounted, false to call handleSimple
	* @param parms passed on to handleCounted
	*/
	public void process(CharStream cs, PdfObject o, boolean newline, long[] parms)
	{
		try
		{
			if (!(o instanceof TokenMatcher))
			{
				throw(new SerializationException());
			}

			TokenHandler handler;
			TokenMatcher matcher = PdfObjectAccessor.tryCast(o, TokenMatcher.class);
			handler = PdfObjectAccessor.tryCast(handlers.get(matcher.getState()), TokenHandler.class);

			if (handler == null)
			{
				handler = o.getHandler();
				handlers.put(matcher.getState(), handler);
			}

			// Depth of the output's tag stack; 0 means no open context, which changes how kind 8
			// is separated.
			int depth = cs.getContext().size();
			int kind = matcher.getKind();
			// No space goes before kinds 2, 3, 6 and 7. Otherwise a space follows a kind 5, 1, 10
			// or 3 token, or a kind 8 token with open context. For example, lastKind 5 then kind 4
			// gives true, and lastKind 5 then kind 3 gives false.
			boolean needsSpace =
					(kind != 6 &&
					kind != 7 &&
					kind != 3 &&
					kind != 2 &&
					lastKind != 0 &&
					((lastKind == 8 &&
					depth > 0) ||
					lastKind == 5 ||
					lastKind == 1 ||
					lastKind == 10 ||
					lastKind == 3));

			// Separate from the previous token with a space
			if
			(
				needsSpace &&
				!CharPredicates.isWhitespace((char)(cs.peekByte() & 255)) &&
				' ' != (char)(cs.peekByte() & 255)
			)
			{
				// peekByte is the last byte written, masked to 0-255 so that a negative byte maps
				// to a valid char; existing whitespace suppresses this space.
				cs.writeString(CharRepeats.repeat(' ', 1));
			}

			// Kind 8 starts on a new line when the context is empty
			if (matcher.getKind() == 8 &&
				(depth == 0) &&
				(!(CharPredicates.isWhitespace((char)(cs.peekByte() & 255)))))
			{
				cs.writeString("\r\n");
			}

			if (newline)
			{
				handler.handleCounted(cs, o, parms);
			}
			else
			{
				handler.handleSimple(cs, o);
			}

			if (o.isReference())
			{
				// Runs only after the delegate returns, so a write that throws leaves the changed
				// flag set.
				o.getIndirect().setChanged(false);
			}

			// Also skipped when the delegate throws, so the next token is spaced against the last
			// one that was fully written.
			lastKind = matcher.getKind();
		}
		catch (ClassCastException e)
		{
			throw(new SerializationException(e.getMessage()));
		}
	}

	/**
	* @return the lenient flag
	*/
	public boolean getLenient()
	{
		return lenient;
	}

	/**
	* @param b the lenient flag to set
	*/
	public void setLenient(boolean b)
	{
		lenient = b;
	}
}
