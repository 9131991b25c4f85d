/*
 * The features options can be asked about; the names are looked up through CodecBase.
 */
package app.image.model;

public final class ObjectSource {
    private ObjectSource() {
    }
}
