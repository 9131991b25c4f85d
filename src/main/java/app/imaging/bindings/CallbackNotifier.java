/*
 * Adapts a ChangeCallback to an EventHandler. Every invoke ignores the sender and the arguments
 * and calls onChanged; a null callback fails only when invoked.
 */
package app.imaging.bindings;

import app.imaging.engine.core.internal.common.system.EventArgs;
import app.imaging.engine.core.internal.common.system.EventHandler;

final class CallbackNotifier extends EventHandler {

  CallbackNotifier(ChangeCallback callback) {
    this.callback = callback;
  }
  
  private ChangeCallback callback;
  
  @Override
  public final void invoke(Object sender, EventArgs e) {
    callback.onChanged();
  }
}
