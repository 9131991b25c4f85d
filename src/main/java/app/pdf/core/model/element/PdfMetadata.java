/*
 * The metadata stream of a catalog.
 */
package app.pdf.core.model.element;

import tree.element.StreamNode;

public interface PdfMetadata {
    StreamNode getStream();
}
