/*
 * Serializes an ordered list of child values: writeContent emits a fixed tag, the item count and
 * then each item through writeValue, and getLength mirrors that by counting each item's length
 * minus its key. Items live in an internal list that setItems replaces wholesale and getItems
 * returns as an array.
 */
package lib.objects;

import app.document.core.internal.io.ByteWriter;
import app.document.core.internal.system.common.conversion.IntEncoder;
import app.imaging.engine.core.internal.common.system.Disposable;
import pdf.attachments.core.internal.lib.common.system.PathSource;
import app.render.util.BlockUtils;
import app.document.core.internal.model.ObjectType;
import app.document.core.internal.model.SerialValue;
import pdf.library.core.base.runtime.system.collections.ObjectList;

public final class ArrayObject extends SerialValue
{
	private final ObjectList<SerialValue> items = new ObjectList<>();
	
	
	public ArrayObject(ObjectType objectType)
	{
		super(objectType);
	}
	
	
	public static ArrayObject create(ObjectType type, SerialValue[] values)
	{
		ArrayObject retval = new ArrayObject(type);
		retval.setItems(values);
		return retval;
	}
	
	
	@Override
	public final int getLength()
	{
		// Example: key name "Arr" and two items of length 20 whose keys are 6 long give 3 + 12 +
		// 14 + 14 = 43.
		int retval = this.getKey().getName().length();
		
		retval += 4;
		retval += 4;
		retval += 4;
		
		ObjectList.Enumerator<SerialValue> it = this.items.enumerator();
		try
		{
			while (it.hasNext())
			{
				SerialValue item = it.next();
				// items are written without their keys
				retval += item.getLength() - item.getKey().getLength();
			}
		}
		finally
		{
			// Disposal runs only when the enumerator is a Disposable, and sits in finally so an
			// exception mid-loop still releases it.
			if (BlockUtils.isInstance(it, Disposable.class))
			{
				it.dispose();
			}
		}
		
		return retval;
	}
	
	
	public final SerialValue[] getItems()
	{
		return this.items.toArray(new SerialValue[0]);
	}
	
	
	public final void setItems(SerialValue[] value)
	{
		// Clearing first means a null argument leaves the array empty rather than unchanged.
		this.items.clear();
		
		if (value != null)
		{
			this.items.addRange(PathSource.fromArray(value));
		}
	}
	
	
	@Override
	protected final void writeContent(ByteWriter buffer)
	{
		buffer.write(IntEncoder.intToBytes(1449938035));
		
		buffer.write(IntEncoder.intToBytes(this.items.size()));
		
		SerialValue[] values = this.getItems();
		for (SerialValue item : values)
		{
			item.writeValue(buffer);
		}
	}
}
