/*
 * Represents a chunk record whose body is not read during parsing. Parsing remembers where the
 * body begins and moves the reader past it by getCount() positions. Validation refuses a record
 * whose child marker is set, and otherwise defers to the base validation.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import com.imaging.lib.api.markers.Marker;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class ChunkRecord extends Record {
   private long start;
   private Marker child;

   public ChunkRecord() {
   }

   public ChunkRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   protected final void validate() {
      if (this.child != null) {
         throw null;
      }
      super.validate();
   }

   @Override
   public int getType() {
      return RecordType.CHUNK;
   }

   @Override
   protected final void parseBody(Reader reader) {
      // start keeps the body position for later reads, and the seek is what leaves the reader at
      // the following record.
      this.start = reader.position();
      reader.seek(reader.position() + (long)this.getCount());
   }
}
