/*
 * The data is not in a record format this reader knows.
 */
package pdf.attachments.core.media.chunks.errors;

public class UnsupportedFormatException extends RuntimeException {
   public UnsupportedFormatException() {
      super("Unsupported record format");
   }
}
