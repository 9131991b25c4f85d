/*
 * A parsed SVG document: its XML tree, the renderable document, and the name of the stream it came
 * from.
 */
package lib.imaging.sdk.engine.internal.common.model;

import com.github.weisj.jsvg.SVGDocument;
import org.w3c.dom.Document;

public final class ParsedDocument {
  public String label;
  private final Document tree;
  private final SVGDocument document;

  public ParsedDocument(Document tree, SVGDocument document) {
    this.tree = tree;
    this.document = document;
  }

  public Document getTree() {
    return tree;
  }

  public SVGDocument getDocument() {
    return document;
  }
}
