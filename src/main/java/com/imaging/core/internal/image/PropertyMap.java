/*
 * A metadata packet of an EPS document: its nodes, copied on the way in and out.
 */
package com.imaging.core.internal.image;

import app.image.engine.core.internal.common.text.MessageKeys;
import app.image.engine.core.metadata.MetadataContext;
import app.image.engine.core.metadata.MetadataHeader;
import app.image.engine.core.metadata.MetadataNode;
import app.image.engine.core.metadata.MetadataTrailer;
import app.image.metadata.Metadata;

public class PropertyMap extends Metadata {
    public PropertyMap() {
        super(new MetadataHeader(MessageKeys.defaultKey().toString()), new MetadataTrailer(true), new MetadataContext());
    }

    public PropertyMap copy() {
        PropertyMap copy = new PropertyMap();
        for (MetadataNode node : getNodes()) {
            copy.addNode(node);
        }
        return copy;
    }
}
