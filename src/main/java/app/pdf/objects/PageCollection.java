/*
 * Indexed page access with a count: insert, get, append and remove a page.
 */
package app.pdf.objects;

import tree.element.PdfNumber;

public interface PageCollection {

	Page insertPage(int index);

	PdfNumber getCount();

	Page getPage(int index);

	Page appendPage();

	boolean removePage(int index);
}
