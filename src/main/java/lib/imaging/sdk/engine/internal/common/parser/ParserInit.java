/*
 * The XML machinery shared by SVG reading and writing: a namespace-aware parser that never
 * fetches external DTDs, and serialize, which writes a page as SVG text.
 */
package lib.imaging.sdk.engine.internal.common.parser;

import java.io.StringWriter;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import lib.imaging.sdk.engine.internal.common.document.SvgPage;

public final class ParserInit {
  private static DocumentBuilderFactory factory;

  private ParserInit() {
  }

  public static synchronized void init() {
    if (factory == null) {
      DocumentBuilderFactory created = DocumentBuilderFactory.newInstance();
      created.setNamespaceAware(true);
      try {
        created.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
      } catch (ParserConfigurationException e) {
        throw new IllegalStateException(e);
      }
      factory = created;
    }
  }

  static DocumentBuilder builder() {
    init();
    try {
      return factory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The page as SVG text, sized to the page width and height in points when both are positive,
   * else to its media box; indented when asked.
   */
  public static String serialize(SvgPage page, boolean indent, int pageHeight, int pageWidth) {
    try {
      Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.INDENT, indent ? "yes" : "no");
      StringWriter text = new StringWriter();
      transformer.transform(new DOMSource(page.toDocument(builder().newDocument(), pageWidth, pageHeight, "pt")), new StreamResult(text));
      return text.toString();
    } catch (TransformerException e) {
      throw new IllegalStateException(e);
    }
  }
}
