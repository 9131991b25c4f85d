package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;
import pdf.library.core.base.runtime.system.collections.ObjectList;

/**
 * A record whose body is a sequence of records, each introduced by its four-character id. A
 * record with a count holds count bytes of children; the count-less kinds (isContainer) run to the
 * end of the data.
 */
public class ContainerRecord extends Record {
   private ObjectList<Record> children;

   public ContainerRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   public Record[] children() {
      return children == null ? new Record[0] : children.toArray(new Record[0]);
   }

   @Override
   public int getType() {
      return RecordType.CONTAINER;
   }

   @Override
   protected void parseBody(Reader reader) {
      children = new ObjectList<>();
      long end = this.isContainer() ? reader.length() : reader.position() + (long)this.getCount();
      while (reader.position() + 4L <= end) {
         String id = reader.readString(4);
         children.add(Record.create(reader, this.getContext(), this, Record.indexOfForm(id)));
      }
      reader.seek(end);
   }
}
