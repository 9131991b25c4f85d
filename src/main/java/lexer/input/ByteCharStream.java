/*
 * Writes PDF text, one byte per char, into a seekable stream. getRemaining gives the bytes written
 * so far, which serves as the offset of the next object.
 */
package lexer.input;

import lexer.state.TagStack;
import lexer.state.TagStackImpl;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;

public class ByteCharStream implements CharStream
{
	private final SeekableStream target;
	private final TagStack context = new TagStackImpl();
	/**
	 * The last byte written, which peekByte returns; it is 0 before any write.
	 */
	private byte last;

	public ByteCharStream(SeekableStream target)
	{
		this.target = target;
	}

	@Override
	public void writeByte(byte bit)
	{
		write(new byte[]{bit}, 0, 1);
	}

	@Override
	public void writeChar(char x)
	{
		// The cast keeps only the low 8 bits of the char.
		writeByte((byte) x);
	}

	@Override
	public void writeString(String s)
	{
		// Chars above 255 have no Latin-1 byte and are written as '?'.
		write(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
	}

	@Override
	public byte peekByte()
	{
		return last;
	}

	@Override
	public void write(byte[] bytes)
	{
		write(bytes, 0, bytes.length);
	}

	@Override
	public void write(byte[] bytes, int offset, int length)
	{
		// A zero-length write is skipped, which also keeps the index below from becoming offset -
		// 1.
		if (length > 0)
		{
			target.write(bytes, offset, length);
			last = bytes[offset + length - 1];
		}
	}

	@Override
	public void setPosition(long pos, int origin)
	{
		target.seek(pos, origin);
	}

	@Override
	public boolean isAtEnd()
	{
		// Right after a write at the end of the stream this is true.
		return target.getPosition() >= target.getLength();
	}

	@Override
	public boolean hasUnread()
	{
		return !isAtEnd();
	}

	@Override
	public long getPosition()
	{
		return target.getPosition();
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
		// This stream only writes, so it has no matcher chain.
		return null;
	}

	@Override
	public long getRemaining()
	{
		// Returns the current position, not a count of bytes left. After a seek backwards it is
		// the seek position rather than the length written.
		return target.getPosition();
	}
}
