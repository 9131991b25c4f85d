/*
 * Data node holding an int version and an int signature; version is stored unchecked, while
 * signature accepts only one value.
 */
package psd.layerdata;

import app.graph.io.base.errors.IllegalValueException;

public final class HeaderTag extends DataNode
{
	public final int getVersion()
	{
		return version;
	}

	public final int getSignature()
	{
		return signature;
	}

	public final void setVersion(final int newVersion)
	{
		version = newVersion;
	}

	public final void setSignature(final int newSignature)
	{
		// Only the fixed signature value is accepted
		if (newSignature != 900097)
		{
			// The check runs before assignment, so a failed call leaves the old value, which on a
			// fresh tag is 0.
			throw new IllegalValueException("value");
		}
		signature = newSignature;
	}

	private int version;
	private int signature;
}
