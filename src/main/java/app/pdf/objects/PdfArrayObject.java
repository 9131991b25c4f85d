/*
 * Marker interface: a tree element with no members of its own.
 */
package app.pdf.objects;

import app.pdf.engine.document.primitives.TreeElement;

public interface PdfArrayObject extends TreeElement {}
