/*
 * Finds the palette entry closest to an ARGB colour: the smallest sum of squared differences of
 * alpha, red, green and blue, the first entry winning a tie.
 */
package imaging.core.internal.graphics.common.util.lookup;

public final class PaletteLookup
{
	private final int[] argbEntries;
	
	
	public PaletteLookup(int[] argbEntries)
	{
		this.argbEntries = argbEntries;
	}
	
	
	public int nearestIndex(int argb)
	{
		int best = -1;
		long bestDistance = Long.MAX_VALUE;
		for (int i = 0; i < this.argbEntries.length && bestDistance != 0; i++)
		{
			long distance = 0;
			for (int shift = 0; shift < 32; shift += 8)
			{
				int d = ((argb >>> shift) & 0xFF) - ((this.argbEntries[i] >>> shift) & 0xFF);
				distance += d * d;
			}
			if (distance < bestDistance)
			{
				bestDistance = distance;
				best = i;
			}
		}
		return best;
	}
}
