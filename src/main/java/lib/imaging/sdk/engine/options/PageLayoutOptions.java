/*
 * Marks options that lay out the pages of a vector image rather than rasterize it.
 */
package lib.imaging.sdk.engine.options;

public interface PageLayoutOptions {
}
