/*
 * Declares the build step plus accessors for a content builder's contents, colour, path and
 * resource views.
 */
package app.pdf.stream;

import app.pdf.core.model.objects.stream.PdfResources;
import tree.element.PdfObject;

public interface ContentBuilder {
    ContentBuilder build();

    PdfObject getContents();

    PaintSetter getColor();

    PathBuilder getPath();

    PdfResources getResources();

    BuilderSource asSource();
}
