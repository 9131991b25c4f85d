/*
 * An index table: the unsigned 32-bit big-endian values of a record's body.
 */
package pdf.attachments.core.media.chunks.blocks;

import pdf.attachments.core.media.chunks.streams.ByteStream;

public class ValueBlock {
   private long[] values = new long[0];

   public void read(ByteStream stream) {
      values = new long[stream.remaining() / 4];
      for (int i = 0; i < values.length; i++) {
         values[i] = stream.readUInt32();
      }
   }

}
