/*
 * One entry of an image's metadata: a property with its namespace, qualified name and value.
 */
package app.image.engine.core.metadata;

public class MetadataNode {
    private final String namespace;
    private final String name;
    private final String value;

    public MetadataNode() {
        this(null, null, null);
    }

    public MetadataNode(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
