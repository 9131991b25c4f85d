/*
 * Record holding text. parseBody reads getCount() characters through the reader as a string, while
 * the package-private no-argument constructor leaves text null.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class TextRecord extends Record {
   private String text;

   TextRecord() {
   }

   public TextRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   public String getText() {
      return this.text;
   }

   @Override
   public int getType() {
      return RecordType.TEXT;
   }

   @Override
   protected final void parseBody(Reader reader) {
      this.text = reader.readString(this.getCount());
   }
}
