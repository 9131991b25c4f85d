/*
 * Reads a four-number PDF array as rectangle corners: indexes 0 and 1 give the lower-left point, 2
 * and 3 the upper-right.
 */
package app.pdf.objects;

import app.pdf.core.attachments.support.exception.InvalidArgumentException;
import tree.element.PdfArray;
import tree.element.ArrayNode;

public class RectangleArray extends ArrayNode implements PdfRectangle {

	/**
	 * The count is checked after super takes the array, and items are read as numbers only in the
	 * getters, so a non-number item fails there.
	 */
	public RectangleArray(PdfArray array) {

		super(array);
		if (array.getCount() != 4)
			throw new InvalidArgumentException("Invalid array format");
	}

	@Override
	public double getLowerLeftX() {

		return this.getItem(0).toPdfNumber().getDouble();
	}

	@Override
	public double getLowerLeftY() {

		return this.getItem(1).toPdfNumber().getDouble();
	}

	@Override
	public double getUpperRightX() {

		return this.getItem(2).toPdfNumber().getDouble();
	}

	@Override
	public double getUpperRightY() {

		return this.getItem(3).toPdfNumber().getDouble();
	}
}
