/*
 * Record for the UNSUPPORTED code that refuses to parse. When built with a reader, the base
 * constructor reads the signature and count, then parseBody throws UnsupportedFormatException, so
 * no instance is returned.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.errors.UnsupportedFormatException;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class UnsupportedRecord extends Record {
   public UnsupportedRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   public int getType() {
      return RecordType.UNSUPPORTED;
   }

   @Override
   protected final void parseBody(Reader reader) {
      throw new UnsupportedFormatException();
   }
}
