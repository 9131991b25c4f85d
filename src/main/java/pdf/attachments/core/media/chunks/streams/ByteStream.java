/*
 * A range of bytes read from the start, big-endian.
 */
package pdf.attachments.core.media.chunks.streams;

public class ByteStream {
   private byte[] data;
   private int position;

   public ByteStream(byte[] data) {
      this.data = data;
   }

   public int remaining() {
      return data.length - position;
   }

   public long readUInt32() {
      long value = 0;
      for (int i = 0; i < 4; i++) {
         // Big-endian: each new byte shifts the earlier ones up 8 bits, so bytes 01 02 03 04 give
         // 0x01020304; masking with 255 keeps negative bytes unsigned.
         value = value << 8 | (data[position++] & 255);
      }
      return value;
   }

   public void close() {
      // An empty array makes remaining give 0 after closing.
      data = new byte[0];
      position = 0;
   }
}
