/*
 * The attributes of one page: its boxes, rotation, resources, annotations and contents, inherited
 * from ancestor nodes where the page lacks them.
 */
package app.pdf.objects;

import app.pdf.core.model.objects.stream.PdfResources;
import tree.element.PdfArray;
import tree.element.PdfNumber;
import tree.element.PdfObject;

public interface PageAccess {
	void setSize(double width, double height);

	PdfObject getContents();

	void setContents(PdfObject contents);

	void setAnnots(PdfArray annots);

	PdfNumber getRotation();

	PdfRectangle getCropBox();

	PdfResources getResources();

	PdfRectangle getMediaBox();

	PdfArray getAnnots();
}
