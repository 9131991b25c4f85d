/*
 * Marker interface: a tree element with no members of its own.
 */
package app.pdf.objects;

import tree.element.DocumentInfo;

public interface PdfArrayObject extends DocumentInfo {}
