/*
 * The evaluation limit on listing a document's embedded files. No licence is held, so the limit
 * is always in force: iteration ends after EVALUATION_ITEMS files, and asking for an item past
 * them throws.
 */
package pdf.attachments;

import org.docs.engine.pdf.parts.Trailer;

final class IterationGuard {
    static final int EVALUATION_ITEMS = 4;

    private IterationGuard() {
    }

    /**
     * True when the 1-based position lies past what evaluation allows.
     */
    static boolean isPastEnd(Trailer trailer, int position) {
        return position > EVALUATION_ITEMS;
    }

    static void checkIndex(Trailer trailer, int position) {
        if (isPastEnd(trailer, position)) {
            throw new IllegalStateException("Evaluation mode lists only the first " + EVALUATION_ITEMS + " embedded files");
        }
    }
}
