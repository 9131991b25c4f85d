/*
 * Wraps a source list by turning each element into a model of the given type. Each element goes
 * through TypeConverter and is cast to PropertyBag, then unchecked to T. The original list is kept
 * as source, and the converted models go in a separate list in the same order. Building the
 * collection notifies no observers.
 */
package app.imaging.bindings;

import pdf.library.core.base.runtime.system.collections.ObjectList;
import app.render.util.BlockUtils;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.imaging.engine.core.internal.common.system.TypeConverter;
import app.imaging.engine.core.internal.common.system.TypeInfo;

/**
 * Represents collection of models.
 */
public class ModelCollection<T extends PropertyBag> extends ObservableBase {
  
  public ModelCollection(
	final Class<? extends PropertyBag> modelType, 
	final ObjectList<Object> objectList) {
    source = objectList;
    models = new ObjectList<T>();
    ObjectList.Enumerator<Object> enumerator = source.enumerator();
    TypeInfo type = BlockUtils.typeOf(modelType);
    try {
        while (enumerator.hasNext()) {
        	// A conversion result that is not a PropertyBag throws ClassCastException and ends
        	// construction.
        	PropertyBag model = (PropertyBag)TypeConverter.convert(type, enumerator.next());
            models.addItem((T) model);
        }
    } finally {
        // Disposes a disposable enumerator even when a conversion throws.
        if(BlockUtils.isInstance(enumerator, Disposable.class)) enumerator.dispose(); 
    }    
  }

  private ObjectList<Object> source;
  private ObjectList<T> models;
}
