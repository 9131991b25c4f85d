package ILil.IL1Iii.IL1Iii.Ilii.ILil.IL1Iii.arrays;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ArrayUtilsTest
{
	@Test
	public void sortByKeysOrdersValuesByTheirKeys()
	{
		int[] keys = {30, 10, 20};
		int[] values = {3, 1, 2};
		ArrayUtils.sortByKeys(keys, values);
		assertArrayEquals(new int[] {10, 20, 30}, keys);
		assertArrayEquals(new int[] {1, 2, 3}, values);
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void sortByKeysRefusesArraysOfDifferentLengths()
	{
		ArrayUtils.sortByKeys(new int[] {1, 2}, new int[] {1});
	}

	@Test
	public void reverseSwapsAroundTheMiddle()
	{
		byte[] bytes = {1, 2, 3, 4, 5};
		ArrayUtils.reverse(bytes);
		assertArrayEquals(new byte[] {5, 4, 3, 2, 1}, bytes);
	}
}
