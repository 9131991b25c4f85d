/*
 * Thrown when a required dictionary entry is missing; the message names the key.
 */
package app.pdf.core.util.base.common;

public class MissingEntryException extends PdfException {
    public MissingEntryException(String key) {
        super("Missing entry: " + key);
    }
}
