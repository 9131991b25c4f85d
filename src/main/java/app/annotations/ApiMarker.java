/*
 * Marks a type that belongs to the library's public API.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ApiMarker {
}
