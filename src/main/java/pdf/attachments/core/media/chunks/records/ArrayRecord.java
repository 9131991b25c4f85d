/*
 * An ARRAY-kind container record: ContainerRecord parses its body as a list of child records, and
 * only the type it reports differs.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.types.RecordType;

public class ArrayRecord extends ContainerRecord {
   public ArrayRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   @Override
   public int getType() {
      return RecordType.ARRAY;
   }
}
