/*
 * Serializes one int as a fixed tag followed by its four bytes; getLength adds those four bytes to
 * the header length, so the size never depends on the value.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class IntegerObject extends SerialValue
{
	private int value;
	
	
	public IntegerObject(ObjectType type)
	{
		super(type);
	}
	
	
	/**
	 * Factory that sets the value at creation; the constructor alone leaves it 0.
	 */
	public static IntegerObject create(ObjectType type, int value)
	{
		IntegerObject retval = new IntegerObject(type);
		retval.value = value;
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		retval += 4;
		
		return retval;
	}
	
	
	public final void setValue(int value)
	{
		this.value = value;
	}
	
	
	public final int getValue()
	{
		return value;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1819242087));
		
		buffer.write(IntEncoder.intToBytes(this.value));
	}
}
