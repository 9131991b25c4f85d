/*
 * Static helpers for checking a stream's TagStack state and unwrapping an indirect object.
 */
package tree.element;

import lexer.state.TagStack;

public class PdfUtils {
    public static boolean isStreamValid(TagStack ctx) {
        // A locked context always counts as invalid.
        if (ctx.isLocked()) {
            return false;
        }

        return ctx.size() == 0;
    }

    public static PdfObject resolveIndirect(PdfObject obj) {
        // Only IndirectObject is unwrapped, by casting its value to PdfObject; any other object,
        // including null, is returned as given.
        return obj instanceof IndirectObject ?
                (PdfObject) obj.getValue() :
                obj;
    }
}
