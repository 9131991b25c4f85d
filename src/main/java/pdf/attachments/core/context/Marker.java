/*
 * A position marked inside a record.
 */
package pdf.attachments.core.context;

public class Marker {
}
