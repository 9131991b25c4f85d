/*
 * One entry of an image's metadata.
 */
package app.image.engine.core.metadata;

public class MetadataNode {
}
