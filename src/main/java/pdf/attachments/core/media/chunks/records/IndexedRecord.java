/*
 * Record whose body holds a ValueBlock table that is read lazily. Parsing only records the body's
 * start position and skips getCount() positions. The first getIndex call opens a range of that
 * length from the record's reader, reads the block from it and caches the result for later calls.
 */
package pdf.attachments.core.media.chunks.records;

import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.blocks.ValueBlock;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.streams.ByteStream;
import pdf.attachments.core.media.chunks.types.RecordType;

public class IndexedRecord extends Record {
   private long pos;
   private ValueBlock table;

   public IndexedRecord(Reader reader, Record parent, Context context) {
      super(reader, parent, context);
   }

   /**
    * The range stream is closed in finally so it is released even when ValueBlock.read throws. In
    * that case nothing is cached, and the next getIndex call reads again.
    */
   private ValueBlock loadTable() {
      ByteStream stream = this.getReader().openRange(this.pos, this.getCount());

      ValueBlock block;
      try {
         block = new ValueBlock();
         block.read(stream);
      } finally {
         if (stream != null) {
            stream.close();
         }

      }

      return block;
   }

   public ValueBlock getIndex() {
      if (this.table == null) {
         this.table = this.loadTable();
      }

      return this.table;
   }

   @Override
   public int getType() {
      return RecordType.INDEXED;
   }

   @Override
   protected final void parseBody(Reader reader) {
      this.pos = reader.position();
      reader.seek(reader.position() + (long)this.getCount());
   }
}
