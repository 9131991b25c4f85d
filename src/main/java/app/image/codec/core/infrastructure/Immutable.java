/*
 * Marks a value type whose instances are copied rather than shared.
 */
package app.image.codec.core.infrastructure;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.TYPE)
public @interface Immutable {
}
