/*
 * Mutable holder for a status, text, stream and flag. Adapter.configure fills it from a
 * ParseState, lets a ContentLoader change it, and copies the values back.
 */
package lib.svgdata;

import app.paint.engine.core.io.ByteSink;

public final class LoadResult {
  private int status;
  private String text;
  private ByteSink stream;
  private boolean flag;

  public final boolean isFlag() {
    return flag;
  }

  public final void setFlag(boolean value) {
    flag = value;
  }

  public final String getText() {
    return text;
  }

  public final void setText(String value) {
    text = value;
  }
  /// <summary>
  /// Gets data stream.
  /// </summary>
  public final ByteSink getStream() {
    // Stream passed through configure; it is copied back to the ParseState afterward.
    return stream;
  }

  public final void setStream(ByteSink value) {
    stream = value;
  }

  public final int getStatus() {
    return status;
  }

  public final void setStatus(int value) {
    status = value;
  }
}
