/*
 * Keeps a global table that maps a type to the handler for values of that type. The static
 * initializer fills the table when the class loads. Primitive and boxed keys share one handler
 * instance, and the collection, byte-array, string and value-object types each get their own.
 * copyInto refills an existing list with the items of another list.
 */
package app.imaging.bindings;

import app.imaging.engine.core.collections.Dictionary;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import app.imaging.engine.core.components.HandlerBase;
import app.render.util.BlockUtils;
import app.imaging.engine.core.internal.common.system.Disposable;
import app.imaging.engine.core.internal.common.system.TypeInfo;
import app.imaging.engine.core.internal.common.types.ValueObject;

/**
 * Contains type handlers.
 */
public final class TypeHandlers {

  /**
   * Public and mutable, so any code can add entries or replace them after the class loads.
   */
  public static Dictionary<TypeInfo, TypeHandlerBase<Object>> handlers =
          new Dictionary<TypeInfo, TypeHandlerBase<Object>>();
  
  /**
   * Clears objectList, appends every model in enumeration order and returns the same objectList
   * rather than a new list.
   */
  public static <T> ObjectList<Object> copyInto(
    final ObjectList<Object> objectList, 
	final ObjectList<T> models) {
    objectList.clear();
    ObjectList.Enumerator<T> enumerator = models.enumerator();
      try {
          while (enumerator.hasNext()) objectList.addItem(enumerator.next());
    } finally { 
        // Runs even when copying throws, so a disposable enumerator is always released.
        if(BlockUtils.isInstance(enumerator, Disposable.class)) enumerator.dispose();
    }
    return objectList;
  }
  
  static {
    BooleanHandler booleanHandler = new BooleanHandler();
    handlers.addEntry(BlockUtils.typeOf(Boolean.TYPE),  booleanHandler);
    handlers.addEntry(BlockUtils.typeOf(Boolean.class), booleanHandler);
    
    IntegerHandler integerHandler = new IntegerHandler();
    handlers.addEntry(BlockUtils.typeOf(Integer.TYPE),  integerHandler);
    handlers.addEntry(BlockUtils.typeOf(Integer.class), integerHandler);
    
    FloatHandler floatHandler = new FloatHandler();
    handlers.addEntry(BlockUtils.typeOf(Float.TYPE), floatHandler);
    handlers.addEntry(BlockUtils.typeOf(Float.class), floatHandler);
    
    DoubleHandler doubleHandler = new DoubleHandler();
    handlers.addEntry(BlockUtils.typeOf(Double.TYPE),  doubleHandler);
    handlers.addEntry(BlockUtils.typeOf(Double.class), doubleHandler);
    
    handlers.addEntry(BlockUtils.typeOf(String.class), new StringHandler());
    handlers.addEntry(BlockUtils.typeOf(byte[].class), new ByteArrayHandler());
    
    handlers.addEntry(
      BlockUtils.typeOf(Dictionary.class), 
      new MapHandler()
    );
    
    handlers.addEntry(
      BlockUtils.typeOf(ObjectList.class),
      new ListHandler()
    );
    
    handlers.addEntry(
      BlockUtils.typeOf(ValueObject.class),
      new ValueObjectHandler()
    );
  }
  
  /**
   * The private constructor stops other code from subclassing directly, so handlers outside this
   * class go through the byte constructor.
   */
  abstract static class TypeHandlerBase<T> extends HandlerBase {
    private TypeHandlerBase() {}

    /**
     * The byte argument is ignored; it only gives in-package subclasses a constructor they can
     * reach.
     */
    TypeHandlerBase(byte unused) {
      this();
    }
  }
  
}
