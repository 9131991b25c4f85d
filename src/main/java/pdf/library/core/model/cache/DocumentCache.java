/*
 * A per-document cache: values kept under keys.
 */
package pdf.library.core.model.cache;

import java.util.HashMap;

public final class DocumentCache extends HashMap<Object, Object> {
    private DocumentCache() {
    }

    public static DocumentCache create() {
        return new DocumentCache();
    }
}
