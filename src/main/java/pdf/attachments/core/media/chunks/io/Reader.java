/*
 * Reads records from bytes: four-character ids and signatures (Latin-1) and 32-bit big-endian
 * counts.
 */
package pdf.attachments.core.media.chunks.io;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import pdf.attachments.core.media.chunks.errors.UnsupportedFormatException;
import pdf.attachments.core.media.chunks.streams.ByteStream;

public class Reader {
   private final byte[] data;
   /**
    * Index of the next byte to read; only seek and the read methods move it, and it stays between
    * 0 and data.length.
    */
   private int position;

   public Reader(byte[] data) {
      this.data = data;
   }

   public long position() {
      return position;
   }

   public long length() {
      return data.length;
   }

   public void seek(long position) {
      // Seeking to exactly data.length is allowed and means the end of the data; a negative
      // position or one past the end throws.
      if (position < 0 || position > data.length) {
         throw new UnsupportedFormatException();
      }
      this.position = (int) position;
   }

   public String readString(int length) {
      check(length);
      // Latin-1 maps each byte to one char, so length bytes always give length chars.
      String s = new String(data, position, length, StandardCharsets.ISO_8859_1);
      position += length;
      return s;
   }

   public int readCount() {
      check(4);
      // Big-endian: bytes 00 00 01 02 give 258, and a first byte of 128 or more gives a negative
      // int.
      int n = (data[position] & 255) << 24 | (data[position + 1] & 255) << 16 | (data[position + 2] & 255) << 8 | data[position + 3] & 255;
      position += 4;
      return n;
   }

   /**
    * The bytes from position on, count of them, as a stream of their own.
    */
   public ByteStream openRange(long position, int count) {
      // The range must lie inside the data; this reader's position does not move, and the returned
      // stream holds a copy.
      if (position < 0 || count < 0 || position + count > data.length) {
         throw new UnsupportedFormatException();
      }
      return new ByteStream(Arrays.copyOfRange(data, (int) position, (int) position + count));
   }

   private void check(int length) {
      // The check throws before anything is read, so a failed read leaves position where it was.
      if (length < 0 || position + length > data.length) {
         throw new UnsupportedFormatException();
      }
   }
}
