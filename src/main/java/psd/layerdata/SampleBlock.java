package psd.layerdata;

import app.image.model.Canvas;

/**
 * Record holding an int count and a Canvas array; count is set on its own and is not tied to the
 * array length.
 */
public final class SampleBlock extends ExtraBase
{
	public final int getCount()
	{
		return count;
	}

	public final void setSamples(final Canvas[] newSamples)
	{
		samples = newSamples;
	}

	public final void setCount(final int newCount)
	{
		count = newCount;
	}

	private int count;
	private Canvas[] samples;
}
