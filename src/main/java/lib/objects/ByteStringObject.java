/*
 * Serializes a length-prefixed byte array as a fixed tag, a four-byte count, then the bytes;
 * getLength adds the count field and the byte total to the header length.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public final class ByteStringObject extends SerialValue
{
	private byte[] bytes;
	
	
	public ByteStringObject(ObjectType type)
	{
		super(type);
	}
	
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		retval += 4;
		
		// Null bytes count as zero length, matching the four zero bytes writeContent emits for
		// null.
		if (this.bytes != null)
		{
			retval += this.bytes.length;
		}
		
		return retval;
	}
	
	
	public final void setBytes(byte[] value)
	{
		this.bytes = value;
	}
	
	
	public final byte[] getBytes()
	{
		return bytes;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1952740449));
		
		if (this.bytes != null)
		{
			buffer.write(IntEncoder.intToBytes(this.bytes.length));
			buffer.write(this.bytes);
		}
		else
		{
			// zero length
			buffer.write(new byte[4]);
		}
	}
}
