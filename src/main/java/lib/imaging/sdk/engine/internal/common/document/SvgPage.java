/*
 * The page of an SVG document: its media box (the displayed size in pixels), the view box its
 * contents are drawn in, and the contents (the root's child elements and groups added later).
 * Changing the media box scales the view box with it, so contents scaled by the same factors
 * keep filling the page.
 */
package lib.imaging.sdk.engine.internal.common.document;

import java.util.ArrayList;
import java.util.List;
import lib.imaging.sdk.engine.internal.common.geometry.Vec2;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class SvgPage {
  private static final String SVG_NS = "http://www.w3.org/2000/svg";
  private final Element root;
  private final List<Object> contents = new ArrayList<Object>();
  private final float[] viewBox;
  private float width;
  private float height;

  public SvgPage(Element root, float width, float height) {
    this.root = root;
    this.width = width;
    this.height = height;
    viewBox = new float[] {0, 0, width, height};
    String[] parts = root.getAttribute("viewBox").trim().split("[\\s,]+");
    if (parts.length == 4) {
      for (int i = 0; i < 4; i++) {
        viewBox[i] = Float.parseFloat(parts[i]);
      }
    }
    for (Node child = root.getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child.getNodeType() == Node.ELEMENT_NODE) {
        contents.add(child);
      }
    }
  }

  public int getPageWidth() {
    return Math.round(width);
  }

  public int getPageHeight() {
    return Math.round(height);
  }

  public void setMediaBox(Vec2 size) {
    viewBox[2] *= size.getX() / width;
    viewBox[3] *= size.getY() / height;
    width = size.getX();
    height = size.getY();
  }

  public int getContentCount() {
    return contents.size();
  }

  public Object getContent(int index) {
    return contents.get(index);
  }

  public void clearContents() {
    contents.clear();
  }

  public void add(ContentGroup group) {
    contents.add(group);
  }

  /**
   * The page as a new SVG document of the given width and height (with their unit), or of the
   * media box when they are not positive.
   */
  public Document toDocument(Document target, float pageWidth, float pageHeight, String unit) {
    Element svg = (Element) target.importNode(root, false);
    boolean fixed = pageWidth > 0 && pageHeight > 0;
    svg.setAttribute("width", number(fixed ? pageWidth : width) + (fixed ? unit : ""));
    svg.setAttribute("height", number(fixed ? pageHeight : height) + (fixed ? unit : ""));
    svg.setAttribute("viewBox", number(viewBox[0]) + " " + number(viewBox[1]) + " " + number(viewBox[2]) + " " + number(viewBox[3]));
    target.appendChild(svg);
    for (Object content : contents) {
      svg.appendChild(node(target, content));
    }
    return target;
  }

  private static Node node(Document target, Object content) {
    if (content instanceof ContentGroup) {
      ContentGroup group = (ContentGroup) content;
      Element g = target.createElementNS(SVG_NS, "g");
      g.setAttribute("transform", group.getTransform().toSvg());
      for (Object child : group.contents) {
        g.appendChild(node(target, child));
      }
      return g;
    }
    return target.importNode((Node) content, true);
  }

  private static String number(float value) {
    return value == (long) value ? Long.toString((long) value) : Float.toString(value);
  }
}
