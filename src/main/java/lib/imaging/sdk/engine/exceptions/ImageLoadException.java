/*
 * Thrown when an image cannot be loaded.
 */
package lib.imaging.sdk.engine.exceptions;

import com.imaging.core.internal.common.exceptions.LibraryException;

public class ImageLoadException extends LibraryException {
  public ImageLoadException(String message) {
    super(message);
  }
}
