/*
 * Parses SVG text twice over: into a renderable document (by JSVG) and into its XML tree (kept for
 * editing and writing). Text that is not an SVG document is refused.
 */
package lib.imaging.sdk.engine.internal.common.parser;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.LoaderContext;
import com.github.weisj.jsvg.parser.SVGLoader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import lib.imaging.sdk.engine.internal.common.model.ParsedDocument;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class ParserFactory {
  private ParserFactory() {
  }

  public static ParsedDocument parse(String text) {
    Document tree;
    try {
      tree = ParserInit.builder().parse(new InputSource(new StringReader(text)));
    } catch (SAXException | IOException e) {
      throw new IllegalArgumentException("Not an XML document: " + e.getMessage(), e);
    }
    if (!"svg".equals(tree.getDocumentElement().getLocalName())) {
      throw new IllegalArgumentException("Not an SVG document.");
    }
    SVGDocument document = new SVGLoader().load(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), null, LoaderContext.createDefault());
    if (document == null) {
      throw new IllegalArgumentException("The SVG document cannot be read.");
    }
    return new ParsedDocument(tree, document);
  }
}
