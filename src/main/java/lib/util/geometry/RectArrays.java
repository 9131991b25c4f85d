/*
 * Turns rectangle-like inputs, either Bounds or Region, into MutableBox values that carry x, y,
 * width and height. readRects unwraps a PathSource and dispatches on element type, trying Bounds
 * first and then Region, and throws UnsupportedTypeException for anything else. Each array
 * converter allocates a MutableBox array of the input's length and fills slot i from element i, so
 * the result stays index-aligned with the input.
 */
package lib.util.geometry;

import app.render.errors.UnsupportedTypeException;
import app.render.util.BlockUtils;
import pdf.attachments.core.internal.lib.common.shapes.Bounds;
import pdf.attachments.core.internal.lib.common.shapes.Region;
import pdf.attachments.core.internal.lib.common.primitives.MutableBox;
import app.render.text.Messages;
import pdf.attachments.core.internal.lib.common.system.PathSource;

public class RectArrays
{
	public static MutableBox[] convertRects(Bounds[] array)
	{
		MutableBox[] r = (MutableBox[]) PathSource.unwrap(PathSource
				.newArray(BlockUtils.typeOf(MutableBox.class), array.length));
		for (int i = 0; i < array.length; i++)
		{
			// Each box is built with MutableBox.of, and its values are then copied into the slot
			// r[i] that already exists, rather than the new box being stored there.
			MutableBox.of(array[i].getX(),
					array[i].getY(), array[i].getWidth(),
					array[i].getHeight()).copyTo(r[i]);
		}
		return r;
	}

	/**
	 * Converting a single region returns the newly built box itself, with no copy step.
	 */
	public static MutableBox convertRect(Region r)
	{
		return MutableBox.of(r.getX(), r.getY(),
				r.getWidth(), r.getHeight());
	}

	public static MutableBox[] readRects(PathSource pointArray)
	{
		Bounds[] r = BlockUtils.cast(
				PathSource.unwrap(pointArray), Bounds[].class);
		if (r != null)
			return convertRects(r);
		Region[] rect = BlockUtils.cast(
				PathSource.unwrap(pointArray), Region[].class);
		if (rect != null)
		{
			return convertRegions(rect);
		}
		throw new UnsupportedTypeException(Messages.format(
				"Support only {0} or {1} arrays.",
				BlockUtils.typeOf(Bounds.class).getName(),
				BlockUtils.typeOf(Region.class)
						.getName()), "pointsArray");
	}

	public static MutableBox[] convertRegions(Region[] r)
	{
		MutableBox[] b = (MutableBox[]) PathSource.unwrap(PathSource
				.newArray(BlockUtils.typeOf(MutableBox.class), r.length));
		for (int i = 0; i < r.length; i++)
		{
			// This uses the same build-then-copyTo step as convertRects, applied to Region
			// elements.
			MutableBox.of(r[i].getX(), r[i].getY(),
					r[i].getWidth(), r[i].getHeight())
					.copyTo(b[i]);
		}
		return b;
	}
}
