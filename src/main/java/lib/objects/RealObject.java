/*
 * Serializes one double as a fixed tag followed by the value's eight bytes; getLength adds those
 * eight bytes to the header length whatever the value.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class RealObject extends SerialValue
{
	private double value;
	
	
	public RealObject(ObjectType type)
	{
		super(type);
	}
	
	
	/**
	 * Factory that sets the value at creation; the constructor alone leaves it at 0.0.
	 */
	public static RealObject create(ObjectType type, double value)
	{
		RealObject retval = new RealObject(type);
		retval.value = value;
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		retval += 8;
		
		return retval;
	}
	
	
	public final void setValue(double value)
	{
		this.value = value;
	}
	
	
	public final double getValue()
	{
		return value;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1685026146));
		
		buffer.write(IntEncoder.doubleToBytes(this.value));
	}
}
