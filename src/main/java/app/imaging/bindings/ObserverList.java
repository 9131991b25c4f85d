/*
 * An observer collection bound to one observable. Its constructor makes the owner's notifications
 * reach every handler added to this list.
 */
package app.imaging.bindings;

import app.imaging.engine.core.components.ListenerCollection;
import app.imaging.engine.core.internal.common.system.EventHandler;

final class ObserverList extends ListenerCollection<EventHandler> {

  /**
   * Creates a new list of observers of the given observed object.
   */
  ObserverList(ObservableBase observed) {
    owner = observed;
    // Replaces any earlier listener on the owner. This runs inside ObservableBase's constructor,
    // before that object's observers field is assigned.
    owner.listener = new FanOutListener(this);
  }

  private ObservableBase owner;
  
}
