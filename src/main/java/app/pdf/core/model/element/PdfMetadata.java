/*
 * The metadata stream of a catalog.
 */
package app.pdf.core.model.element;

import tree.element.PdfStreamBase;

public interface PdfMetadata {
    PdfStreamBase getStream();
}
