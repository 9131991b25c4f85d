/*
 * Tests serial values written through ByteWriter: each kind writes its key, then a four-letter
 * type tag at offset 8 (for a four-char key), then its payload. getLength must match the bytes
 * actually written. DictionaryObject puts a name, a class id and an entry count before its
 * entries, list items are written without keys, and absent names, bytes and entries are written as
 * empty. A null class id is refused.
 */
package lib.objects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;

public class DictionaryObjectTest
{
	private static ObjectType key(String name)
	{
		return new ObjectType(name);
	}

	/**
	 * Serialises into a fresh buffer so the result holds only this value's bytes.
	 */
	private static byte[] written(SerialValue value)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		value.write(new ByteWriter(out));
		return out.toByteArray();
	}

	@Test
	public void everyKindWritesKeyTagAndPayloadOfThePredictedLength()
	{
		// Byte strings and streams get their payload through setters, so they are built before the
		// array.
		ByteStringObject raw = new ByteStringObject(key("Raw "));
		raw.setBytes(new byte[] {1, 2, 3});
		StreamObject stream = new StreamObject(key("Strm"), 0x616C6973);
		stream.setData(new byte[] {9, 8});
		SerialValue[] values = {
			IntegerObject.create(key("Wdth"), 640),
			RealObject.create(key("Opct"), 0.5),
			BooleanObject.create(key("Vsbl"), true),
			StringObject.create(key("Nm  "), "Layer 1"),
			raw,
			NumberPairObject.create(key("Hrzn"), 0x23507846, 12.5),
			new EnumObject(key("Md  "), key("BlnM"), key("Nrml")),
			ArrayObject.create(key("Pnts"), new SerialValue[] {IntegerObject.create(key("x"), 1), RealObject.create(key("y"), 2)}),
			stream,
		};
		// tags runs parallel to values and gives each kind's expected type tag.
		String[] tags = {"long", "doub", "bool", "TEXT", "tdta", "UntF", "enum", "VlLs", "alis"};
		int total = 0;
		for (int i = 0; i < values.length; i++)
		{
			byte[] bytes = written(values[i]);
			// The tag is the failure message, so a mismatch names the kind.
			assertEquals(tags[i], values[i].getLength(), bytes.length);
			assertEquals(tags[i], new String(bytes, 8, 4, StandardCharsets.US_ASCII));
			// total adds up the entries' full lengths, keys included, for the dictionary check
			// below.
			total += bytes.length;
		}

		DictionaryObject dictionary = new DictionaryObject(key("Lyr "), key("Lyr "), "Layer", values);
		byte[] bytes = written(dictionary);
		assertEquals(dictionary.getLength(), bytes.length);
		// key, tag, name (4 + 6 units), class id, count, then the entries with their keys
		assertEquals(8 + 4 + 16 + 8 + 4 + total, bytes.length);
		assertEquals("Objc", new String(bytes, 8, 4, StandardCharsets.US_ASCII));
		// The count sits at 36 = 8 key + 4 tag + 16 name + 8 class id.
		assertEquals(values.length, ByteBuffer.wrap(bytes, 36, 4).getInt());
		// The first entry starts at 40 and takes 16 bytes: an 8-byte key, the "long" tag and a
		// 4-byte int.
		assertArrayEquals(written(values[0]), Arrays.copyOfRange(bytes, 40, 56));
	}

	@Test
	public void listItemsAreWrittenWithoutTheirKeys()
	{
		ArrayObject list = ArrayObject.create(key("Ls"), new SerialValue[] {IntegerObject.create(key("Item"), 5)});
		// The key is a 4-byte length 2 followed by "Ls", then the "VlLs" tag and a count of 1. The
		// item is only its "long" tag and value 5, with no "Item" key.
		byte[] expected = {
			0, 0, 0, 2, 'L', 's', 'V', 'l', 'L', 's', 0, 0, 0, 1,
			'l', 'o', 'n', 'g', 0, 0, 0, 5};
		assertArrayEquals(expected, written(list));
		assertEquals(expected.length, list.getLength());
	}

	@Test
	public void absentNameBytesAndEntriesAreWrittenAsEmpty()
	{
		ByteStringObject raw = new ByteStringObject(key("Raw "));
		DictionaryObject dictionary = new DictionaryObject(key("Obj "), key("null"), null, new SerialValue[] {raw});
		byte[] bytes = written(dictionary);
		assertEquals(dictionary.getLength(), bytes.length);
		// A raw value with no bytes set ends the output as its "tdta" tag followed by a zero
		// length.
		assertArrayEquals(new byte[] {'t', 'd', 't', 'a', 0, 0, 0, 0}, Arrays.copyOfRange(bytes, bytes.length - 8, bytes.length));

		// An empty name and null entries must still measure the same as what is written.
		DictionaryObject empty = new DictionaryObject(key("Obj "), key("null"), "", null);
		assertEquals(empty.getLength(), written(empty).length);
		// A stream with no data set must also be measured exactly.
		StreamObject stream = new StreamObject(key("Strm"), 0x616C6973);
		assertEquals(stream.getLength(), written(stream).length);
	}

	@Test(expected = NullArgumentException.class)
	public void aDictionaryNeedsAClassId()
	{
		new DictionaryObject(key("Obj "), null, "x", null);
	}
}
