/*
 * Serializes one string as a fixed tag followed by its StringEncoder form; getLength uses
 * StringEncoder.getEncodedLength so the size matches what StringEncoder.write emits.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.system.common.text.StringEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class StringObject extends SerialValue
{
	private String value;
	
	
	public StringObject(ObjectType type)
	{
		super(type);
	}
	
	
	/**
	 * Factory that sets the value at creation; the constructor alone leaves it null, which is then
	 * passed to StringEncoder as is.
	 */
	public static StringObject create(ObjectType type, String value)
	{
		StringObject retval = new StringObject(type);
		retval.value = value;
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		return getHeaderLength() + StringEncoder.getEncodedLength(this.value);
	}
	
	
	public final void setValue(String value)
	{
		this.value = value;
	}
	
	
	public final String getValue()
	{
		return value;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1413830740));
		
		StringEncoder.write(buffer, this.value);
	}
}
