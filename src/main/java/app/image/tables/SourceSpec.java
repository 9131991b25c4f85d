/*
 * The sampling of the components a JPEG encode reads.
 */
package app.image.tables;

public class SourceSpec {
}
