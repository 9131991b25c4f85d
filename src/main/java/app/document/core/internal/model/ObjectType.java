/*
 * A key or class id of a serialized value: a four-byte length and the name's ASCII bytes, where a
 * four-character id is written with a length of 0, so both forms take 4 + name length bytes.
 */
package app.document.core.internal.model;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import java.nio.charset.StandardCharsets;

public class ObjectType
{
	private final String name;
	
	
	public ObjectType(String name)
	{
		this.name = name;
	}
	
	
	public String getName()
	{
		return this.name;
	}
	
	
	public int getLength()
	{
		return 4 + this.name.length();
	}
	
	
	public void write(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(this.name.length() == 4 ? 0 : this.name.length()));
		buffer.write(this.name.getBytes(StandardCharsets.US_ASCII));
	}
}
