/*
 * Serializes a raw byte payload preceded by a four-byte integer tag fixed at construction; setData
 * supplies the bytes and getLength adds their count to the header length.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class StreamObject extends SerialValue
{
	private byte[] data;
	private final int tag;
	
	
	public StreamObject(ObjectType type, int tag)
	{
		super(type);
		this.tag = tag;
	}
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		// With no data set, nothing is added to the header length.
		if (data != null)
		{
			retval += data.length;
		}
		
		return retval;
	}
	
	
	public final void setData(byte[] value)
	{
		this.data = value;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(this.tag));
		
		if (this.data != null)
		{
			buffer.write(this.data);
		}
	}
}
