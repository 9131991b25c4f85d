/*
 * The type descriptor of an object's class, for messages that name it.
 */
package app.render.text;

import app.imaging.engine.core.internal.common.system.TypeInfo;
import app.render.util.BlockUtils;

public final class ClassNames {
    private ClassNames() {
    }

    public static TypeInfo of(Object value) {
        return BlockUtils.typeOf(value.getClass());
    }
}
