/*
 * Adapts a ChangeCallback to an EventHandler. Each invoke discards the sender and the event
 * arguments and calls the callback's onChanged.
 */
package app.imaging.bindings;

import app.imaging.engine.core.internal.common.system.EventArgs;
import app.imaging.engine.core.internal.common.system.EventHandler;

final class ReloadListener extends EventHandler {

  ReloadListener(ChangeCallback procedure) {
    callback = procedure;
  }
  
  private ChangeCallback callback;
  
  @Override
  public final void invoke(Object sender, EventArgs e) {
    callback.onChanged();
  }
}
