/*
 * Converts vertex or point arrays into new FloatPoint arrays. readPoints unwraps a PathSource,
 * tries it first as a Vertex array and then as a Point array, and passes the whole range to
 * toPoints or convertPoints. Any other element type raises UnsupportedTypeException. Both
 * converters share the same range checks, allocation and relative/absolute modes, so a change to
 * one usually belongs in the other as well.
 */
package lib.util.geometry;

import app.graph.io.base.errors.IllegalValueException;
import app.render.errors.UnsupportedTypeException;
import app.render.util.BlockUtils;
import app.graph.model.Point;
import pdf.attachments.core.internal.lib.common.shapes.Vertex;
import app.render.geometry.FloatPoint;
import app.render.text.Messages;
import pdf.attachments.core.internal.lib.common.system.PathSource;

public class PointArrays
{
	public static FloatPoint[] toPoints(Vertex[] vertices, int offset,
			int count, boolean relative, boolean isClosed)
	{
		// offset must index an existing element, so an empty input array always fails here, even
		// when count is 0.
		if ((offset < 0) || (offset > (vertices.length - 1)))
			throw new IllegalValueException("offset");

		// The range from offset to offset+count must fit; with length 10 and offset 8, count 2 is
		// accepted and count 3 is rejected.
		if ((offset + count) > vertices.length)
			throw new IllegalValueException("count");

		// a closed outline gets one extra slot at the end
		FloatPoint[] pts = (FloatPoint[]) PathSource.unwrap(PathSource
				.newArray(BlockUtils.typeOf(FloatPoint.class), count
						+ (isClosed ? 1 : 0)));

		// In relative mode the first point is added to 0,0; each later point is added to the x and
		// y of the previous vertex in the range.
		if (relative)
		{
			float x = 0, y = 0;

			for (int i = 0; i < count; i++)
			{
				pts[i] = new FloatPoint(
						vertices[(i + offset)].getX() + x,
						vertices[(i + offset)].getY() + y);

				x = vertices[(i + offset)].getX();
				y = vertices[(i + offset)].getY();
			}
		}
		else
		{
			for (int i = 0; i < count; i++)
			{
				pts[i] = new FloatPoint(vertices[(i + offset)].getX(),
						vertices[(i + offset)].getY());
			}
		}

		// Closing links the first point to the last slot of the array, which is the extra slot
		// reserved above.
		if (isClosed)
		{
			pts[0].connectTo(pts[(pts.length - 1)]);
		}
		return pts;
	}

	public static FloatPoint toPoint(Point pt)
	{
		return new FloatPoint(pt.getX(), pt.getY());
	}

	/**
	 * The Vertex type is tested before the Point type. The count passed on is pointArray.size(),
	 * not the length of the unwrapped array.
	 */
	public static FloatPoint[] readPoints(PathSource pointArray,
			boolean relative, boolean isClosed)
	{
		Vertex[] pointsArray = BlockUtils.cast(PathSource
				.unwrap(pointArray), Vertex[].class);
		if (pointsArray != null)
			return toPoints(
					pointsArray, 0, pointArray.size(), relative,
					isClosed);

		Point[] points = BlockUtils
				.cast(PathSource.unwrap(pointArray), Point[].class);
		if (points != null)
			return convertPoints(points, 0, pointArray.size(),
					relative, isClosed);

		throw new UnsupportedTypeException(Messages.format(
				"Support only {0} or {1} arrays.",
				BlockUtils.typeOf(Vertex.class).getName(),
				BlockUtils.typeOf(Point.class)
						.getName()), "pointsArray");
	}

	/**
	 * Follows the same contract and modes as toPoints but reads Point elements; in relative mode
	 * the running x and y come from the previous point in the range.
	 */
	public static FloatPoint[] convertPoints(Point[] pt, int offset,
			int count, boolean relative, boolean isClosed)
	{
		if ((offset < 0) || (offset > (pt.length - 1)))
			throw new IllegalValueException("offset");

		if ((offset + count) > pt.length)
			throw new IllegalValueException("count");

		// a closed outline gets one extra slot at the end
		FloatPoint[] pts = (FloatPoint[]) PathSource.unwrap(PathSource
				.newArray(BlockUtils.typeOf(FloatPoint.class), count
						+ (isClosed ? 1 : 0)));

		if (relative)
		{
			float x = 0, y = 0;

			for (int i = 0; i < count; i++)
			{
				pts[i] = new FloatPoint(
						pt[(i + offset)].getX() + x,
						pt[(i + offset)].getY() + y);

				x = pt[(i + offset)].getX();
				y = pt[(i + offset)].getY();
			}
		}
		else
		{
			for (int i = 0; i < count; i++)
			{
				pts[i] = new FloatPoint(pt[(i + offset)].getX(), pt[(i + offset)]
						.getY());
			}
		}

		if (isClosed)
		{
			pts[0].connectTo(pts[(pts.length - 1)]);
		}
		return pts;
	}
}
