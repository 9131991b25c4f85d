/*
 * The shared text codec: strings to and from UTF-8 bytes.
 */
package lib.imaging.sdk.engine.internal.common.text;

import java.nio.charset.StandardCharsets;

public final class ByteEncoder {
  /**
   * One stateless instance is shared by every caller.
   */
  private static final ByteEncoder INSTANCE = new ByteEncoder();

  private ByteEncoder() {
  }

  public static ByteEncoder getInstance() {
    return INSTANCE;
  }

  public byte[] encode(String text) {
    return text.getBytes(StandardCharsets.UTF_8);
  }

  /**
   * Counts UTF-8 bytes rather than characters, so "é" gives 2.
   */
  public int encodedLength(String text) {
    return encode(text).length;
  }

  /**
   * Invalid UTF-8 sequences are replaced by U+FFFD rather than raising an error.
   */
  public String decode(byte[] data) {
    return new String(data, StandardCharsets.UTF_8);
  }
}
