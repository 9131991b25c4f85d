/*
 * The constructor creates an ObserverList, and that list sets listener to a handler that fans out
 * to every registered observer. markChanged and notifyListeners send one event with empty
 * arguments through that listener.
 */
package app.imaging.bindings;

import app.imaging.engine.core.components.ListenerCollection;
import app.imaging.engine.core.internal.common.system.EventArgs;
import app.imaging.engine.core.internal.common.system.EventHandler;

/**
 * Observable base class that notifies its listeners of changes.
 */
public class ObservableBase {

  public ObservableBase() {
    observers = new ObserverList(this);
  }

  // Set by the observer list; forwards each notification to all observers.
  EventHandler listener;
  public final ListenerCollection<EventHandler> observers;
  
  public final void markChanged() { 
    notifyListeners(); 
  }
  
  final void notifyListeners() {
    // Copies the field once, so the null check and the call use the same handler.
    final EventHandler callback = listener;
    if (callback != null) {
        callback.invoke(this, EventArgs.EMPTY);
    }
  }
  
}
