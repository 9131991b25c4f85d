/*
 * Base of the typed serialized values: write emits the key and then the value, writeValue the
 * value alone (its four-byte type tag and payload, from writeContent); getLength counts both.
 */
package app.document.core.internal.model;

import app.document.core.internal.io.ByteWriter;

public abstract class SerialValue
{
	private final ObjectType key;
	
	
	public SerialValue(ObjectType key)
	{
		this.key = key;
	}
	
	
	public final ObjectType getKey()
	{
		return this.key;
	}
	
	
	/**
	 * The key plus the four-byte type tag.
	 */
	protected final int getHeaderLength()
	{
		return this.key.getLength() + 4;
	}
	
	
	public abstract int getLength();
	
	
	protected abstract void writeContent(ByteWriter buffer);
	
	
	public final void writeValue(ByteWriter buffer)
	{
		writeContent(buffer);
	}
	
	
	public final void write(ByteWriter buffer)
	{
		this.key.write(buffer);
		writeContent(buffer);
	}
}
