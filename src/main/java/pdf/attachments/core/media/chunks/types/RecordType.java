/*
 * The kinds of record. Each is registered with CodecBase under "form_" and the four-character
 * chunk id that introduces it in the data (compared without regard to case).
 */
package pdf.attachments.core.media.chunks.types;

import imaging.core.internal.graphics.codec.CodecBase;

/**
 * Kind codes 0..23, one per four-character id, kept in the same order as the ids.
 */
public final class RecordType {
   public static final int CONTAINER = 0;
   public static final int BASE = 1;
   public static final int TYPED = 2;
   public static final int ARRAY = 3;
   public static final int EMPTY = 4;
   public static final int VALUE = 5;
   public static final int LIST = 6;
   public static final int NUMBER = 7;
   public static final int FLAG = 8;
   public static final int SHORT = 9;
   public static final int EXTENDED = 10;
   public static final int CODEC = 11;
   public static final int LINK = 12;
   public static final int INDEXED = 13;
   public static final int OBJECT = 14;
   public static final int CHUNK = 15;
   public static final int ITEM = 16;
   public static final int MAP = 17;
   public static final int GROUP = 18;
   public static final int TEXT = 19;
   public static final int HEADER = 20;
   public static final int SEEK = 21;
   public static final int UNSUPPORTED = 22;
   public static final int UNKNOWN = 23;

   /**
    * Only constants: there is nothing to create.
    */
   private RecordType() {
   }

   static {
      // This runs when the class is initialised, for example through Types.keyOf, so the "form_"
      // keys exist only once RecordType has been loaded.
      CodecBase.register(new CodecBase.EnumBase(RecordType.class, Integer.class) {
         {
            // The ids are listed in constant order, so id i is registered under value i: "arry" at
            // index 3 pairs with ARRAY (3). Reordering or inserting into either list breaks that
            // pairing.
            String[] ids = {"cont", "base", "type", "arry", "empt", "valu", "list", "numb", "flag", "shrt", "extd", "codc",
               "link", "indx", "objt", "chnk", "item", "mapp", "grup", "text", "head", "seek", "unsp", "unkn"};
            for (int i = 0; i < ids.length; i++) {
               // Each key is "form_" plus the id. For example, form_cont gives 0 and form_unkn
               // gives 23.
               addConstant("form_" + ids[i], i);
            }
         }
      });
   }
}
