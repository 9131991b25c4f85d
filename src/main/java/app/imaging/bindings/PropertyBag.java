/*
 * Property values live in a name-keyed dictionary, which subclasses can supply. Writes notify the
 * observers, and reads fill in a default for absent names.
 */
package app.imaging.bindings;

import app.imaging.engine.core.collections.Dictionary;
import app.render.util.BlockUtils;

/**
 * Observable base class that stores its properties by name.
 */

public abstract class PropertyBag extends ObservableBase {

  protected PropertyBag() {
    values = new Dictionary<String, Object>();
  }
  
  private Dictionary<String, Object> values;

  protected PropertyBag(Dictionary<String, Object> values) {
    this.values = values;
  }
  
  /**
   * Adds the name or replaces its value, then notifies observers every time, even if the value is
   * the same.
   */
  protected final void setProperty(final String name, Object value) {
    if (values.containsKey(name)) {
      values.setEntry(name, value);
    } else {
      values.addEntry(name, value);
    }
    notifyListeners();
  }
  
  public final Dictionary<String, Object> getValues() { return values; }
  
  @SuppressWarnings("unchecked")
  protected final <T> T getProperty(Class<T> type, final String name) {
    if (!values.containsKey(name)) {
      values.addEntry(name, BlockUtils.defaultValue(type));
    }
    return (T) values.getEntry(name);
  }
  
}
