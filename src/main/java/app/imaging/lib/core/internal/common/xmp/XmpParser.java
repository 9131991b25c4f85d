/*
 * Reads an XMP packet: every property of every rdf:Description, given as an attribute or as a
 * child element with text, becomes a metadata node with its namespace, name and value.
 */
package app.imaging.lib.core.internal.common.xmp;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import app.image.engine.core.internal.common.text.MessageKeys;
import app.image.engine.core.metadata.MetadataContext;
import app.image.engine.core.metadata.MetadataHeader;
import app.image.engine.core.metadata.MetadataNode;
import app.image.engine.core.metadata.MetadataTrailer;
import app.image.metadata.Metadata;

public class XmpParser {
    static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";

    private final String text;

    public XmpParser(String text) {
        this.text = text;
    }

    public Metadata parse() {
        // The trailer flag is computed on the raw text before the xpacket instructions are
        // stripped: it is false when the text contains end="r" anywhere and true otherwise, for
        // example when the packet ends with end="w".
        Metadata metadata = new Metadata(new MetadataHeader(MessageKeys.defaultKey().toString()),
                new MetadataTrailer(!text.contains("end=\"r\"")), new MetadataContext());
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, getElementsByTagNameNS finds no Description and every
            // getNamespaceURI returns null, so no node would be added.
            factory.setNamespaceAware(true);
            // Any DOCTYPE in the packet then makes the parse fail, and the failure reaches the
            // catch below.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Removes every xpacket processing instruction; trim drops the whitespace left around
            // them.
            String xml = text.replaceAll("<\\?xpacket[^>]*\\?>", "").trim();
            // Finds Description elements at any depth, in document order.
            NodeList descriptions = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                    .getElementsByTagNameNS(RDF, "Description");
            for (int i = 0; i < descriptions.getLength(); i++) {
                Element description = (Element) descriptions.item(i);
                NamedNodeMap attributes = description.getAttributes();
                for (int a = 0; a < attributes.getLength(); a++) {
                    Attr attribute = (Attr) attributes.item(a);
                    String ns = attribute.getNamespaceURI();
                    // Skips attributes without a namespace, rdf: attributes such as rdf:about, and
                    // xmlns declarations; getName keeps the prefix, so dc:format="x" becomes a
                    // node named "dc:format".
                    if (ns != null && !ns.equals(RDF) && !ns.equals("http://www.w3.org/2000/xmlns/")) {
                        metadata.addNode(new MetadataNode(ns, attribute.getName(), attribute.getValue()));
                    }
                }
                for (Node child = description.getFirstChild(); child != null; child = child.getNextSibling()) {
                    // Text and whitespace nodes are skipped; getTextContent joins the text of all
                    // descendants, so a nested list becomes one trimmed string.
                    if (child instanceof Element && child.getNamespaceURI() != null) {
                        metadata.addNode(new MetadataNode(child.getNamespaceURI(), child.getNodeName(), child.getTextContent().trim()));
                    }
                }
            }
        } catch (Exception e) {
            // Parse and configuration errors alike surface here with the cause attached, and no
            // partial metadata is returned.
            throw new IllegalArgumentException("The XMP packet cannot be read: " + e.getMessage(), e);
        }
        return metadata;
    }
}
