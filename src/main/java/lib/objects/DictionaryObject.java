/*
 * Serializes a named object carrying a class identifier and an optional array of child values:
 * writeContent emits a fixed tag, the name, the class id, then an entry count followed by each
 * entry, and getLength sums the same pieces so the size is known before writing.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.system.common.text.StringEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public class DictionaryObject extends SerialValue
{
	private SerialValue[] entries;
	private String name;
	private ObjectType classId;
	
	
	public DictionaryObject(ObjectType objectType, ObjectType classId, String name, SerialValue[] entries)
	{
		super(objectType);
		
		// Only classId is checked; name and entries may be null.
		if (classId == null)
		{
			throw new NullArgumentException("classID");
		}
		
		this.classId = classId;
		this.name = name;
		this.entries = entries;
	}
	
	
	@Override
	public final int getLength()
	{
		// Example: key name "Obj", an encoded name of 10 bytes, a class id of 8 bytes and no
		// entries give 3 + 4 + 4 + 10 + 8 + 4 = 33.
		int retval = this.getKey().getName().length();
		
		retval += 4;
		retval += 4;
		retval += StringEncoder.getEncodedLength(this.name);
		retval += this.classId.getLength();
		retval += 4;
		
		if (this.entries != null)
		{
			for (SerialValue entry : this.entries)
			{
				retval += entry.getLength();
			}
		}
		
		return retval;
	}
	
	
	public final SerialValue[] getEntries()
	{
		return entries;
	}
	
	
	public final void setEntries(SerialValue[] entries)
	{
		this.entries = entries;
	}
	
	
	public final ObjectType getClassId()
	{
		return classId;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1331849827));
		
		StringEncoder.write(buffer, this.name);
		
		this.classId.write(buffer);
		
		if (this.entries != null)
		{
			buffer.write(IntEncoder.intToBytes(this.entries.length));
			
			for (SerialValue entry : this.entries)
			{
				entry.write(buffer);
			}
		}
		else
		{
			// A null entries array is written as a count of zero, the same as an empty one.
			buffer.write(IntEncoder.intToBytes(0));
		}
	}
}
