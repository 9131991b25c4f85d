/*
 * The namespace context metadata nodes are written in.
 */
package app.image.engine.core.metadata;

public class MetadataContext {
}
