/*
 * Owns dispatchers that a ChildDispatcher passes every call on to.
 */
package app.image.model;

import java.util.ArrayList;
import java.util.List;

import app.image.codec.core.runtime.base.pipeline.Dispatcher;

class DispatchOwner {
    final List<Dispatcher> children = new ArrayList<Dispatcher>();
}
