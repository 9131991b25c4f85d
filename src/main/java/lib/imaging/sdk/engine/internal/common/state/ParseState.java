/*
 * State handed to a DocumentLoader: a status, text, stream and flag. reset returns the values to
 * their defaults, and close lets go of the stream.
 */
package lib.imaging.sdk.engine.internal.common.state;

import app.paint.engine.core.io.ByteSink;

public class ParseState {
  private int status;
  private String text;
  private ByteSink stream;
  private boolean flag;

  public int getStatus() {
    return status;
  }

  public void setStatus(int value) {
    status = value;
  }

  public String getText() {
    return text;
  }

  public void setText(String value) {
    text = value;
  }

  public ByteSink getStream() {
    return stream;
  }

  public void setStream(ByteSink value) {
    stream = value;
  }

  public boolean isFlag() {
    return flag;
  }

  public void setFlag(boolean value) {
    flag = value;
  }

  public void reset() {
    status = 0;
    text = null;
    flag = false;
  }

  public void close() {
    stream = null;
  }
}
