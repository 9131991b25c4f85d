package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class UnknownRecord extends Record {
   public UnknownRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   public int getType() {
      return RecordType.UNKNOWN;
   }

   /**
    * The body is data this reader keeps no fields for: it is skipped.
    */
   @Override
   protected final void parseBody(Reader reader) {
      reader.seek(reader.position() + (long)this.getCount());
   }
}
