/*
 * Typed node holding three independent ints, each zero by default and set and read separately,
 * with no relation kept among them.
 */
package psd.layerdata;

public final class Triple extends TypedNode
{
	public final int getFirst()
	{
		return first;
	}

	public final int getSecond()
	{
		return second;
	}

	public final void setSecond(final int newSecond)
	{
		second = newSecond;
	}

	public final void setFirst(final int newFirst)
	{
		first = newFirst;
	}

	public final int getThird()
	{
		return third;
	}

	public final void setThird(final int newThird)
	{
		third = newThird;
	}

	private int second;
	private int first;
	private int third;
}
