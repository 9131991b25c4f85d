/*
 * Type tests and the registry key of a constants class.
 */
package pdf.attachments.core.media.chunks.reflect;

public final class Types {
   private Types() {
   }

   public static boolean isInstance(Object value, Class<?> type) {
      return type.isInstance(value);
   }

   /**
    * The class itself, initialised so that its constants are registered.
    */
   public static Class<?> keyOf(Class<?> type) {
      try {
         return Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
         throw new IllegalStateException(e);
      }
   }
}
