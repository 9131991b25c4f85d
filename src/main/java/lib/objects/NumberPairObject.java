/*
 * Serializes an int paired with a double: writeContent emits a fixed tag, the int as four bytes
 * and the double as eight, and getLength adds those twelve bytes to the header length.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class NumberPairObject extends SerialValue
{
	private int intPart;
	private double realPart;
	
	
	public NumberPairObject(ObjectType type)
	{
		super(type);
	}
	
	
	/**
	 * Builds and fills the object in one step; the public constructor alone leaves both parts at
	 * zero.
	 */
	public static NumberPairObject create(ObjectType type, int intPart, double realPart)
	{
		NumberPairObject retval = new NumberPairObject(type);
		retval.intPart = intPart;
		retval.realPart = realPart;
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		// The added 4 + 8 does not depend on the values, so every pair has the same length.
		int retval = getHeaderLength();
		
		retval += 4;
		retval += 8;
		
		return retval;
	}
	
	
	public final void setIntPart(int intPart)
	{
		this.intPart = intPart;
	}
	
	
	public final double getRealPart()
	{
		return realPart;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1433302086));
		
		buffer.write(IntEncoder.intToBytes(this.intPart));
		
		buffer.write(IntEncoder.doubleToBytes(this.realPart));
	}
	
	
	public final void setRealPart(double realPart)
	{
		this.realPart = realPart;
	}
}
