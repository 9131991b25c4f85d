/*
 * Reads the write mode a licence spec object stands for. No licence is held, so every object
 * reads as mode 1, the evaluation mode.
 */
package layout.textbitmap;

public final class SpecDecoder {
    private SpecDecoder() {
    }

    public static int extractInt(Object spec) {
        return 1;
    }
}
