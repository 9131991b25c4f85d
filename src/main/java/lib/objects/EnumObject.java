/*
 * Serializes an enumeration value as a fixed tag followed by two ObjectType values, the type
 * identifier and then the member name, each writing itself; getLength adds both of their lengths
 * to the header length.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;

public class EnumObject extends SerialValue
{
	private ObjectType typeId;
	private ObjectType enumName;
	
	
	public EnumObject(ObjectType objectType, ObjectType typeID, ObjectType enumName)
	{
		super(objectType);
		
		// Both parts must be non-null because getLength and writeContent call into them without
		// checks.
		if (typeID == null)
		{
			throw new NullArgumentException("typeID");
		}
		
		if (enumName == null)
		{
			throw new NullArgumentException("enumName");
		}
		
		this.typeId = typeID;
		this.enumName = enumName;
	}
	
	
	@Override
	public final int getLength()
	{
		int retval = getHeaderLength();
		
		retval += this.typeId.getLength();
		retval += this.enumName.getLength();
		
		return retval;
	}
	
	
	public final ObjectType getEnumName()
	{
		return enumName;
	}
	
	
	public final void setEnumName(ObjectType value)
	{
		// The same non-null rule holds on update; typeId has no setter and stays as constructed.
		if (value == null)
		{
			throw new NullArgumentException("value");
		}
		
		this.enumName = value;
	}
	
	
	public final ObjectType getTypeId()
	{
		return typeId;
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1701737837));
		
		this.typeId.write(buffer);
		this.enumName.write(buffer);
	}
}
