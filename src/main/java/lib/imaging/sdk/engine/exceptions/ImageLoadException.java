/*
 * Thrown when an image cannot be loaded.
 */
package lib.imaging.sdk.engine.exceptions;

import com.imaging.core.internal.common.exceptions.PaletteBase;

public class ImageLoadException extends PaletteBase {
  public ImageLoadException(String message) {
    super(message);
  }
}
