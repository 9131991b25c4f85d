/*
 * Serializes a single true/false flag as a fixed tag followed by one byte, 1 for true and 0 for
 * false; getLength adds that one byte to the header length.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class BooleanObject extends SerialValue
{
	private boolean flag;
	
	
	public BooleanObject(ObjectType type)
	{
		super(type);
	}
	
	
	/**
	 * Factory that sets the flag at creation; the constructor alone leaves it false.
	 */
	public static BooleanObject create(ObjectType type, boolean flag)
	{
		BooleanObject retval = new BooleanObject(type);
		retval.flag = flag;
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		retval += 1;
		
		return retval;
	}
	
	
	public final void setFlag(boolean value)
	{
		this.flag = value;
	}
	
	
	public final boolean getFlag()
	{
		return flag;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1651470188));
		
		buffer.writeByte(this.flag ? (byte)1 : (byte)0);
	}
}
