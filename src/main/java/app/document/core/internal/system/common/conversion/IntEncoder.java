/*
 * Big-endian byte forms of numbers.
 */
package app.document.core.internal.system.common.conversion;

import java.nio.ByteBuffer;

public final class IntEncoder
{
	private IntEncoder()
	{
	}
	
	
	public static byte[] intToBytes(int value)
	{
		// A new ByteBuffer is big-endian, so 1 gives {0, 0, 0, 1} and -1 gives four 0xFF bytes.
		return ByteBuffer.allocate(4).putInt(value).array();
	}
	
	
	public static byte[] shortToBytes(short value)
	{
		// High byte first: 258 gives {1, 2}.
		return ByteBuffer.allocate(2).putShort(value).array();
	}
	
	
	public static byte[] doubleToBytes(double value)
	{
		// The IEEE 754 bit pattern, sign and exponent byte first.
		return ByteBuffer.allocate(8).putDouble(value).array();
	}
}
