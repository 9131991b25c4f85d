/*
 * A PDF object that exposes its contents as element arrays and subgroup arrays.
 */
package app.pdf.objects;

import tree.element.PdfObject;

public interface PdfElementGroup extends PdfObject {

	NameTreeEntry[] toObjectArray();

	PdfElementGroup[] toGroupArray();
}
