/*
 * Checks how a resource block is serialized. The output is a four-byte signature, a two-byte id, a
 * name with a one-byte length prefix padded to an even size, a four-byte big-endian body length,
 * and then the body padded to an even length. BodyBlock supplies a fixed body, and written()
 * captures what write produces through an in-memory sink. Each test also checks that computeSize
 * equals the number of bytes actually written.
 */
package lib.palette.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.image.io.ByteArrayReader;
import app.image.model.ByteBuffer;
import java.util.Arrays;
import org.junit.Test;

public class ResourceBlockTest
{
	/**
	 * Smallest concrete block: its data size is just its body length, so the tests measure only
	 * the framing written around it.
	 */
	private static final class BodyBlock extends ResourceBlock
	{
		private final byte[] body;

		BodyBlock(int id, String name, byte... body)
		{
			setId((short) id);
			setName(name);
			this.body = body;
		}

		@Override
		public int getDataSize()
		{
			return body.length;
		}

		@Override
		protected void writeBody(ByteBuffer out)
		{
			out.writeBytes(body);
		}
	}

	private static byte[] written(ResourceBlock block)
	{
		ByteArrayReader sink = new ByteArrayReader();
		block.write(new ByteBuffer(sink));
		return sink.toArray();
	}

	@Test
	public void aBlockWritesSignatureIdPaddedNameLengthBodyAndPad()
	{
		// Expected layout: the name "ab" takes a length byte plus two characters, three bytes, so
		// one zero pad makes it even. The three-byte body gets one trailing zero pad, giving 18
		// bytes in all.
		ResourceBlock block = new BodyBlock(0x0404, "ab", (byte) 1, (byte) 2, (byte) 3);
		byte[] expected = {
			'8', 'B', 'I', 'M', 0x04, 0x04,
			2, 'a', 'b', 0,
			0, 0, 0, 3,
			1, 2, 3, 0};
		assertArrayEquals(expected, written(block));
		assertEquals(expected.length, block.computeSize());
	}

	@Test
	public void withoutANameTwoZeroBytesStandInAndAnEvenBodyIsNotPadded()
	{
		// 1036 is 0x040C, which shows up as the id bytes. A null name writes a zero length byte
		// and a zero pad, and the two-byte body needs no pad; an empty name computes the same
		// size.
		ResourceBlock block = new BodyBlock(1036, null, (byte) 9, (byte) 9);
		byte[] bytes = written(block);
		assertArrayEquals(new byte[] {0x04, 0x0C, 0, 0, 0, 0, 0, 2, 9, 9}, Arrays.copyOfRange(bytes, 4, bytes.length));
		assertEquals(bytes.length, block.computeSize());
		assertEquals(bytes.length, new BodyBlock(1036, "", (byte) 9, (byte) 9).computeSize());
	}

	@Test
	public void aNameLongerThan255BytesIsCutAndTheSizeSaysSo()
	{
		// 300 characters do not fit the one-byte length prefix. Byte 6, the length byte right
		// after the signature and id, reads 255, and computeSize still matches the written length.
		char[] name = new char[300];
		Arrays.fill(name, 'n');
		ResourceBlock block = new BodyBlock(1, new String(name));
		byte[] bytes = written(block);
		assertEquals(255, bytes[6] & 0xFF);
		assertEquals(bytes.length, block.computeSize());
	}
}
