/*
 * Record whose body is skipped entirely. Parsing moves the reader forward by getCount() positions
 * without keeping the start position or any of the body.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class SeekRecord extends Record {
   public SeekRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   protected final void parseBody(Reader reader) {
      reader.position();
      reader.seek(reader.position() + (long)this.getCount());
   }

   @Override
   public int getType() {
      return RecordType.SEEK;
   }
}
