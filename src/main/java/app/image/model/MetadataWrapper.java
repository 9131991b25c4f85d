/*
 * Wraps a value handed to setData so it reaches the image unwrapped.
 */
package app.image.model;

public class MetadataWrapper {
    private final Object value;

    public MetadataWrapper(Object value) {
        this.value = value;
    }

    public Object unwrap() {
        return value;
    }
}
