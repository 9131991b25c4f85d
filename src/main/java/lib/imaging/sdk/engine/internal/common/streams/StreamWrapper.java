/*
 * A stream that reads through another one.
 */
package lib.imaging.sdk.engine.internal.common.streams;

import app.paint.engine.core.io.ByteSink;

public interface StreamWrapper {
  ByteSink target();
}
