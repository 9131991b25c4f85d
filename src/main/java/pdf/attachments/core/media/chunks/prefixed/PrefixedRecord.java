package pdf.attachments.core.media.chunks.prefixed;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.records.Record;

/**
 * A record whose body its subclasses keep no fields for: it is skipped.
 */
public abstract class PrefixedRecord extends Record {
   protected PrefixedRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   protected final void parseBody(Reader reader) {
      reader.seek(reader.position() + (long)this.getCount());
   }
}
