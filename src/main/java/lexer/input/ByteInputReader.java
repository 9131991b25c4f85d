/*
 * Reads PDF text from a seekable stream. The stream's bytes are taken in at creation; the reader
 * keeps its own position. readBlock and peekString look ahead without moving; consume skips white
 * space and comments; createToken reads the next object, or gives null where the next token is no
 * object (an operator or a closing delimiter).
 */
package lexer.input;

import lexer.state.TagStack;
import lexer.state.TagStackImpl;
import lexer.state.TokenMatcher;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import pdf.document.CharPredicates;
import tree.element.PdfCatalog;
import tree.element.PdfObject;

public class ByteInputReader implements InputReader
{
	/** Kinds tried in this order: indirect object or reference first, as it starts like a number. */
	private static final int[] KINDS = {8, 1, 5, 10, 3, 7, 6, 2};
	private final SeekableStream source;
	private final byte[] data;
	private int position;
	private final TagStack context = new TagStackImpl();
	private BufferMatcher matcher;

	public ByteInputReader(SeekableStream source)
	{
		this.source = source;
		long start = source.getPosition();
		this.data = new byte[(int) source.getLength()];
		source.setPosition(0);
		int n = 0;
		while (n < data.length)
		{
			int r = source.read(data, n, data.length - n);
			if (r <= 0)
			{
				break;
			}
			n += r;
		}
		source.setPosition(start);
		this.position = (int) start;
	}

	public static boolean isDelimiter(int c)
	{
		return c == '(' || c == ')' || c == '<' || c == '>' || c == '[' || c == ']' || c == '{' || c == '}' || c == '/' || c == '%';
	}

	@Override
	public void setPosition(long pos, int origin)
	{
		long p = origin == 0 ? pos : origin == 1 ? position + pos : data.length + pos;
		if (p < 0 || p > data.length)
		{
			throw new IllegalArgumentException("pos");
		}
		position = (int) p;
	}

	@Override
	public boolean isAtEnd()
	{
		return position >= data.length;
	}

	@Override
	public boolean hasUnread()
	{
		return position < data.length;
	}

	@Override
	public long getPosition()
	{
		return position;
	}

	@Override
	public void close()
	{
		dispose();
	}

	@Override
	public void dispose()
	{
	}

	@Override
	public TagStack getContext()
	{
		return context;
	}

	@Override
	public BufferMatcher getMatcher()
	{
		if (matcher == null)
		{
			BaseMatcher next = null;
			for (int i = KINDS.length - 1; i >= 0; i--)
			{
				BaseMatcher m = new ReaderMatcher(this, (TokenMatcher) PdfObjectFactory.createPrimitive(KINDS[i], (PdfCatalog) null));
				m.setNext(next);
				next = m;
			}
			matcher = next;
		}
		return matcher;
	}

	@Override
	public long length()
	{
		return data.length;
	}

	@Override
	public long getRemaining()
	{
		return data.length - position;
	}

	@Override
	public void skipComment()
	{
		if (peek() == '%')
		{
			while (hasUnread() && data[position] != '\n' && data[position] != '\r')
			{
				position++;
			}
		}
	}

	@Override
	public String resolveName(String[] parms, String[] rests, boolean takeAll)
	{
		throw new UnsupportedOperationException("resolveName");
	}

	@Override
	public byte readRawByte()
	{
		return readByte();
	}

	/**
	* @return the next token: a run of regular characters, "<<", ">>" or one delimiter; "" at the end
	*/
	@Override
	public String readToken()
	{
		consume();
		if (isAtEnd())
		{
			return "";
		}
		int start = position;
		int c = data[position] & 255;
		if ((c == '<' || c == '>') && position + 1 < data.length && data[position + 1] == c)
		{
			position += 2;
		}
		else if (isDelimiter(c))
		{
			position++;
		}
		else
		{
			while (hasUnread() && !isDelimiter(data[position] & 255) && !CharPredicates.isWhitespace((char) (data[position] & 255)))
			{
				position++;
			}
		}
		return new String(data, start, position - start, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	/**
	* @return up to count chars ahead, without moving
	*/
	@Override
	public String peekString(int count)
	{
		int n = Math.min(count, data.length - position);
		return new String(data, position, n, java.nio.charset.StandardCharsets.ISO_8859_1);
	}

	@Override
	public PdfObject createToken(PdfCatalog owner)
	{
		consume();
		int kind = getMatcher().matchKind();
		if (kind == 0)
		{
			return null;
		}
		PdfObject[] holder = {PdfObjectFactory.createPrimitive(kind, owner)};
		PdfObjectFactory.createTokenHandler().handleAll(this, holder);
		return holder[0];
	}

	@Override
	public SeekableStream getLocation()
	{
		return source;
	}

	@Override
	public void skipWhitespace()
	{
		while (hasUnread() && CharPredicates.isWhitespace((char) (data[position] & 255)))
		{
			position++;
		}
	}

	@Override
	public int readChars(char[] buf, int offset, int max)
	{
		int n = Math.min(max, data.length - position);
		for (int i = 0; i < n; i++)
		{
			buf[offset + i] = (char) (data[position++] & 255);
		}
		return n;
	}

	@Override
	public int readBytes(byte[] buf, int offset, int max)
	{
		int n = Math.min(max, data.length - position);
		System.arraycopy(data, position, buf, offset, n);
		position += n;
		return n;
	}

	/**
	* @return up to i bytes ahead, without moving
	*/
	@Override
	public byte[] readBlock(int i)
	{
		int n = Math.min(i, data.length - position);
		byte[] block = new byte[n];
		System.arraycopy(data, position, block, 0, n);
		return block;
	}

	/**
	* Skips white space and comments.
	*/
	@Override
	public void consume()
	{
		skipWhitespace();
		while (peek() == '%')
		{
			skipComment();
			skipWhitespace();
		}
	}

	/**
	* @return the next char without moving, or 0xFFFF at the end
	*/
	@Override
	public char peek()
	{
		return isAtEnd() ? '\uffff' : (char) (data[position] & 255);
	}

	@Override
	public byte readByte()
	{
		if (isAtEnd())
		{
			throw new IllegalStateException("End of data");
		}
		return data[position++];
	}

	@Override
	public char readChar()
	{
		return (char) (readByte() & 255);
	}
}
