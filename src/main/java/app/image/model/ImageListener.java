/*
 * Provides the buffer a newly created image is kept in.
 */
package app.image.model;

public interface ImageListener {
    ByteBuffer createBuffer();
}
