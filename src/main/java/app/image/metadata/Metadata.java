/*
 * An image's metadata packet: its header, trailer and context, and the nodes it holds in order.
 */
package app.image.metadata;

import java.util.ArrayList;
import java.util.List;

import app.image.engine.core.metadata.MetadataContext;
import app.image.engine.core.metadata.MetadataHeader;
import app.image.engine.core.metadata.MetadataNode;
import app.image.engine.core.metadata.MetadataTrailer;

/**
 * Keeps the header, trailer and context given at construction, plus a growing list of nodes that
 * toXmp turns into one XMP packet.
 */
public class Metadata {
    private final MetadataHeader header;
    private final MetadataTrailer trailer;
    private final MetadataContext context;
    /**
     * Nodes keep the order addNode received them, duplicates included, and toXmp writes them in
     * that order.
     */
    private final List<MetadataNode> nodes = new ArrayList<MetadataNode>();

    public Metadata(MetadataHeader header, MetadataTrailer trailer, MetadataContext context) {
        this.header = header;
        this.trailer = trailer;
        this.context = context;
    }

    public Iterable<MetadataNode> getNodes() {
        return nodes;
    }

    public void addNode(MetadataNode node) {
        nodes.add(node);
    }

    /** The packet as XMP text: every named node as a property of one rdf:Description. */
    public String toXmp() {
        StringBuilder namespaces = new StringBuilder();
        StringBuilder properties = new StringBuilder();
        // Records prefixes already given an xmlns attribute, so only the first node with a prefix
        // supplies that prefix's namespace URI.
        java.util.Set<String> declared = new java.util.HashSet<String>();
        for (MetadataNode node : nodes) {
            // Unnamed nodes are left out of the packet entirely, namespace and value included.
            if (node.getName() == null) {
                continue;
            }
            String name = node.getName();
            // "dc:title" gives prefix "dc" and stays as is; "title" gets prefix "ns" and becomes
            // "ns:title".
            String prefix = name.contains(":") ? name.substring(0, name.indexOf(':')) : "ns";
            if (!name.contains(":")) {
                name = prefix + ":" + name;
            }
            if (declared.add(prefix)) {
                namespaces.append(" xmlns:").append(prefix).append("=\"").append(escape(node.getNamespace())).append('"');
            }
            properties.append("\n   <").append(name).append('>').append(escape(node.getValue())).append("</").append(name).append('>');
        }
        // A null header leaves the id empty; the end marker is "w" when there is no trailer or it
        // is writable, otherwise "r".
        return "<?xpacket begin=\"\uFEFF\" id=\"" + (header != null ? header.getId() : "") + "\"?>\n"
                + "<x:xmpmeta xmlns:x=\"adobe:ns:meta/\">\n"
                + " <rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\">\n"
                + "  <rdf:Description rdf:about=\"\"" + namespaces + ">" + properties + "\n  </rdf:Description>\n"
                + " </rdf:RDF>\n</x:xmpmeta>\n"
                + "<?xpacket end=\"" + (trailer == null || trailer.isWritable() ? "w" : "r") + "\"?>";
    }

    private static String escape(String text) {
        // Null becomes empty text; "&" is replaced first so the entities added afterwards are not
        // escaped twice, e.g. "a<b" becomes "a&lt;b".
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
