/*
 * Forwards each dispatch call to every dispatcher in its owner's children, in iteration order,
 * passing all of them the same values array and byte sink.
 */
package app.image.model;

import app.paint.engine.core.io.ByteSink;
import app.image.codec.core.runtime.base.pipeline.Dispatcher;

/**
 * Dispatches calls to each child dispatcher of its owner.
 */
final class ChildDispatcher extends Dispatcher
{
    /**
     * The owner whose children receive the dispatched calls.
     */
    private DispatchOwner owner;

    /**
     * Initializes a new instance of the ChildDispatcher class.
     */
    ChildDispatcher(DispatchOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void dispatch(long[] values, ByteSink byteSink)
    {
        // The children are read on every call, so changes to the owner's children take effect on
        // the next dispatch. A child that throws stops the remaining children from running.
        for (Dispatcher v : owner.children)
            v.dispatch(values, byteSink);
    }
}
