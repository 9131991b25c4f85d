/*
 * Indexed page access with a count, a first item and a null-slot check.
 */
package app.pdf.objects;

import tree.element.PdfNumber;

public interface PageCollection {

	Page getItem(int index);

	PdfNumber getCount();

	Page getDirectItem(int index);

	Page getFirstItem();

	boolean isNullItem(int index);
}
