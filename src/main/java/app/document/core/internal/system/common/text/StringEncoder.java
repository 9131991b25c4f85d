/*
 * Unicode string form of serialized values: a four-byte count of UTF-16 code units, then the
 * units big-endian ending with a zero unit that the count includes; null is written as "".
 */
package app.document.core.internal.system.common.text;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import java.nio.charset.StandardCharsets;

public final class StringEncoder
{
	private StringEncoder()
	{
	}
	
	
	public static int getEncodedLength(String value)
	{
		return 4 + 2 * (lengthOf(value) + 1);
	}
	
	
	public static void write(ByteWriter buffer, String value)
	{
		buffer.write(IntEncoder.intToBytes(lengthOf(value) + 1));
		if (value != null)
		{
			buffer.write(value.getBytes(StandardCharsets.UTF_16BE));
		}
		buffer.write(new byte[2]);
	}
	
	
	private static int lengthOf(String value)
	{
		return value == null ? 0 : value.length();
	}
}
