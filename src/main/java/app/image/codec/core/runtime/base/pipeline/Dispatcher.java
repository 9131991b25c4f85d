/*
 * Passes decoded values on to where they are written.
 */
package app.image.codec.core.runtime.base.pipeline;

import app.paint.engine.core.io.ByteSink;

public abstract class Dispatcher {
    public abstract void dispatch(long[] values, ByteSink sink);
}
