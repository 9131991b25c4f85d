/*
 * A concrete vector image type that adds nothing to VectorImage.
 */
package app.imaging.eps;

import com.imaging.core.internal.image.VectorImage;

public class DefaultEpsImage extends VectorImage {
}
