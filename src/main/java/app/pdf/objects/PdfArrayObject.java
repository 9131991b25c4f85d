/*
 * Marker interface: a tree element with no members of its own.
 */
package app.pdf.objects;

import tree.element.IndirectObject;

public interface PdfArrayObject extends IndirectObject {}
