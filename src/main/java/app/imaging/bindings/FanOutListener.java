/*
 * Delivers one event to every handler in the observer list's items, in iteration order, with the
 * original sender and arguments. If one handler throws, the later handlers are not reached.
 */
package app.imaging.bindings;

import app.imaging.engine.core.internal.common.system.EventArgs;
import app.imaging.engine.core.internal.common.system.EventHandler;

import java.util.Iterator;

final class FanOutListener extends EventHandler {

  private ObserverList observerList;
  
  FanOutListener(final ObserverList observerList) {
    this.observerList = observerList;
  }
  
  @Override
  public final void invoke(Object sender, final EventArgs args) {
    for (Iterator iterator = observerList.items.iterator(); iterator.hasNext();) {
        EventHandler listener = (EventHandler) iterator.next();
        listener.invoke(sender, args);
    }
  }
  
}
