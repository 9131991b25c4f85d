/*
 * ContentLoader whose decode ignores the encoding name and uses the shared encoder, whose
 * configure sets the status to 0, and whose parse throws. wrap adapts any ContentLoader to a
 * DocumentLoader, routing decode to parse and decodeText to decode.
 */
package lib.svgdata;

import lib.imaging.sdk.engine.internal.common.text.ByteEncoder;
import lib.imaging.sdk.engine.internal.common.parser.DocumentLoader;
import lib.imaging.sdk.engine.internal.common.state.ParseState;

/**
 * Default content loader that decodes data with the shared encoder.
 */
public class DefaultLoader implements ContentLoader {
  /**
   * Wraps a content loader as a document loader.
   * @param loader The loader to wrap.
   * @return The wrapping document loader.
   */
  public static DocumentLoader wrap(ContentLoader loader) {
    return new Adapter(loader);
  }

  @Override public String decode(byte[] data, String charset) {
    // The charset argument is not used.
    return ByteEncoder.getInstance().decode(data);
  }

  // this loader does not implement parsing
  @Override public String parse(byte[] data, int length, String text, boolean[] flag) {
    throw new AbstractMethodError();
  }

  static final class Adapter implements DocumentLoader {
    Adapter(ContentLoader loader) {
      this.delegate = loader;
    }

    private ContentLoader delegate;

    @Override public final String decode(byte[] buffer, int length, String encryptionData, boolean[] isEncrypted) {
      return delegate.parse(buffer, length, encryptionData, isEncrypted);
    }

    @Override public final String decodeText(byte[] buffer, String encryptionData) {
      return delegate.decode(buffer, encryptionData);
    }

    /**
     * The four values are copied out, args is reset and closed before the delegate runs, and the
     * delegate's results are written back. For example, with DefaultLoader args ends with status 0
     * and its other values unchanged.
     */
    @Override public final void configure(ParseState args) {
      LoadResult state = new LoadResult();
      state.setStream(args.getStream());
      state.setFlag(args.isFlag());
      state.setText(args.getText());
      state.setStatus(args.getStatus());
      args.reset();
      args.close();
      delegate.configure(state);
      args.setStream(state.getStream());
      args.setFlag(state.isFlag());
      args.setText(state.getText());
      args.setStatus(state.getStatus());
    }
  }

  @Override public void configure(LoadResult state) {
    // Only the status changes; the stream, text and flag are left as given.
    state.setStatus(0);
  }
}
