/*
 * A per-document cache: values kept under keys.
 */
package pdf.library.core.model.cache;

import java.util.HashMap;

public final class Handle extends HashMap<Object, Object> {
    private Handle() {
    }

    public static Handle create() {
        return new Handle();
    }
}
