/*
 * Releases a buffer without letting a failure escape.
 */
package lib.imaging.sdk.engine.internal.common.ioutil;

import app.image.model.ByteBuffer;

public final class Streams {
  private Streams() {
  }

  public static void closeQuietly(ByteBuffer buffer) {
    try {
      buffer.close();
    } catch (RuntimeException ignored) {
      // nothing to do: the buffer is given up either way
    }
  }
}
