/*
 * Base for one image-resource block: computeSize predicts the encoded byte count and write emits
 * signature, short id, padded name, data length, subclass body and a pad byte, in that order.
 * Subclasses supply getDataSize and writeBody, and may override beforeWrite, which runs first in
 * write, and the onVersionOne or onOtherVersion hooks that dispatchVersion picks.
 */
package lib.palette.bytes;

import app.document.core.internal.system.common.conversion.IntEncoder;
import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;
import app.render.text.Messages;
import app.image.model.ByteBuffer;

public abstract class ResourceBlock
{
	public final int computeSize()
	{
		// Two bytes stand for an absent name, matching the two zero bytes write emits; with a name
		// this start value is replaced, not added to.
		int total = 2;

		if (name != null)
		{
			final int nameLength = Math.min(ByteEncoder.getInstance().encodedLength(name), 255);
			// Length byte plus name bytes, padded to an even count
			total = nameLength + (nameLength + 1) % 2 + 1;
		}

		// The body is padded to an even length, e.g. dataSize 5 with no name gives 2 + 8 + 2 + 6 =
		// 18.
		int dataSize = getDataSize();
		if (dataSize % 2 != 0)
		{
			++dataSize;
		}
		// Eight bytes cover the four-byte signature and the four-byte data-size field; the next
		// two are the short id.
		total += 8;
		total += 2;
		total += dataSize;
		return total;
	}

	public abstract int getDataSize();

	protected void onVersionOne()
	{
	}

	protected void onOtherVersion()
	{
	}

	public final void dispatchVersion(final int version)
	{
		if (version == 1)
		{
			onVersionOne();
		}
		else
		{
			onOtherVersion();
		}
	}

	public void beforeWrite()
	{
	}

	public final void write(final ByteBuffer out)
	{
		beforeWrite();
		// "8BIM" resource signature
		out.writeBytes(IntEncoder.intToBytes(943868237));
		out.writeBytes(IntEncoder.shortToBytes(id));
		if (Messages.isNullOrEmpty(name))
		{
			final byte[] padding = new byte[2];
			out.writeBytes(padding);
		}
		else
		{
			final byte[] nameBytes = ByteEncoder.getInstance().encode(name);
			int nameLen = nameBytes.length;
			// The length must fit in the single length byte, so longer names are cut to their
			// first 255 bytes.
			if (nameLen > 255)
			{
				nameLen = 255;
			}
			out.writeByte((byte) nameLen);
			out.write(nameBytes, 0, nameLen);
			int totalNameBlockBytes = nameLen + 1;
			if (totalNameBlockBytes % 2 != 0)
			{
				out.writeByte((byte) 0);
			}
		}
		// The length field holds the unpadded size; the pad byte below is not counted in it.
		out.writeBytes(IntEncoder.intToBytes(getDataSize()));

		writeBody(out);
		// getDataSize is read again here, so it must return the same value it gave before
		// writeBody.
		if (getDataSize() % 2 != 0)
		{
			out.writeByte((byte) 0);
		}
	}

	protected abstract void writeBody(final ByteBuffer out);

	public final void setId(final short resourceId)
	{
		id = resourceId;
	}

	public final void setName(final String resourceName)
	{
		name = resourceName;
	}

	public final short getId()
	{
		return id;
	}

	private short id;
	private String name;
}
