/*
 * Writes the bytes of serialized values to an output stream; an I/O failure is rethrown unchecked.
 */
package app.document.core.internal.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class ByteWriter
{
	private final OutputStream out;
	
	
	public ByteWriter(OutputStream out)
	{
		this.out = out;
	}
	
	
	public void write(byte[] bytes)
	{
		try
		{
			this.out.write(bytes);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
	
	
	public void writeByte(byte value)
	{
		try
		{
			this.out.write(value);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
