/*
 * An image's metadata packet: its header, trailer and context, and the nodes it holds in order.
 */
package app.image.metadata;

import java.util.ArrayList;
import java.util.List;

import app.image.engine.core.metadata.MetadataContext;
import app.image.engine.core.metadata.MetadataException;
import app.image.engine.core.metadata.MetadataNode;
import app.image.engine.core.metadata.MetadataOptions;

public class Metadata {
    private final MetadataException header;
    private final MetadataOptions trailer;
    private final MetadataContext context;
    private final List<MetadataNode> nodes = new ArrayList<MetadataNode>();

    public Metadata(MetadataException header, MetadataOptions trailer, MetadataContext context) {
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
}
