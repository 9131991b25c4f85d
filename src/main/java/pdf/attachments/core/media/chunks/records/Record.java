/*
 * Base of the record tree read from a chunked stream. Constructing a record with a reader parses
 * it at once: the reader is expected to sit four bytes past the record start. The constructor
 * reads a four-character signature, then a non-negative count unless the type is a container, and
 * finally hands the reader to the subclass's parseBody. create picks the subclass from a type
 * code, toArrayOf gathers records of a class from a subtree, and indexOfForm maps a form name to a
 * type code.
 */
package pdf.attachments.core.media.chunks.records;

import imaging.core.internal.graphics.codec.CodecBase;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import pdf.attachments.core.context.Context;
import pdf.attachments.core.media.chunks.errors.UnsupportedFormatException;
import pdf.attachments.core.media.chunks.io.Reader;
import pdf.attachments.core.media.chunks.reflect.Types;
import pdf.attachments.core.media.chunks.types.RecordType;
import app.render.text.Messages;
import java.util.List;
import pdf.attachments.core.nodes.Node;

import java.lang.reflect.Array;

public abstract class Record extends Node {
   private Reader reader;
   private Record parent;
   private Context context;
   private long offset;
   private String signature;
   private int count;

   public Record() {
   }

   /**
    * A null reader leaves offset, signature and count at their defaults and skips parseBody
    * entirely.
    */
   protected Record(Reader reader, Record parent, Context context) {
      this.reader = reader;
      this.parent = parent;
      this.context = context;
      if (reader != null) {
         // The record begins four bytes before the reader's current position, so a reader at 104
         // gives an offset of 100.
         this.offset = reader.position() - 4L;
         String form = reader.readString(4);
         if (!Messages.equal(this.signature, form)) {
            this.signature = form;
         }

         // container records carry no count of their own
         if (!this.isContainer()) {
            int count = reader.readCount();
            // A negative count is rejected as an unsupported format before any body parsing
            // happens.
            if (count < 0) {
               throw new UnsupportedFormatException();
            }
            if (this.count != count) {
               this.count = count;
            }
         }

         // parseBody runs inside this constructor, before subclass field initializers. Fields
         // assigned there must have no initializers of their own, or those would overwrite the
         // parsed values. getType is likewise called on the unfinished object via isContainer.
         this.parseBody(reader);
      }

   }

   /**
    * Depth-first gather. A record that is an instance of type is returned alone, without looking
    * at its children. Otherwise a container contributes the matches of each child in order, and
    * any other record contributes an empty array. For a container holding a TextRecord and a
    * container with another TextRecord, asking for TextRecord yields both in order.
    */
   private <T extends Record> T[] collectMatching(Record record, Class<?> type) {
      if (Types.isInstance(record, type)) {
         Record[] single = (Record[])Array.newInstance(type, 1);
         single[0] = record;
         return (T[]) single;
      }
      Object result;
      if (!(record instanceof ContainerRecord)) {
         result = Array.newInstance(type, 0);
      } else {
         ObjectList list = new ObjectList<>();
         Record[] records = ((ContainerRecord)record).children();

         for (Record child : records) {
            list.addRange(java.util.Arrays.asList(this.<Record>collectMatching(child, type)));
         }

         result = list.toArray((Record[])Array.newInstance(type, 0));
      }
      return (T[]) result;
   }

   /**
    * Maps a type code to its subclass and constructs it, which also parses it from reader. Any
    * code not matched by the chain yields an UnknownRecord.
    */
   public static Record create(Reader reader, Context context, Record parent, int type) {
      Record record;
      if (type == RecordType.CONTAINER) {
         record = new ContainerRecord(reader, parent, context);
      } else if (type == RecordType.BASE) {
         record = new BaseRecord(reader, parent, context);
      } else if (type == RecordType.TYPED) {
         record = new TypedRecord(reader, parent, context);
      } else if (type == RecordType.ARRAY) {
         record = new ArrayRecord(reader, parent, context);
      } else if (type == RecordType.EMPTY) {
         record = new EmptyRecord(reader, parent, context);
      } else if (type == RecordType.VALUE) {
         record = new ValueRecord(reader, parent, context);
      } else if (type == RecordType.LIST) {
         record = new ListRecord(reader, parent, context);
      } else if (type == RecordType.NUMBER) {
         record = new NumberRecord(reader, parent, context);
      } else if (type == RecordType.FLAG) {
         record = new FlagRecord(reader, parent, context);
      } else if (type == RecordType.SHORT) {
         record = new ShortRecord(reader, parent, context);
      } else if (type == RecordType.EXTENDED) {
         record = new ExtendedRecord(reader, parent, context);
      } else if (type == RecordType.CODEC) {
         record = new CodecRecord(reader, parent, context);
      } else if (type == RecordType.LINK) {
         record = new LinkRecord(reader, parent, context);
      } else if (type == RecordType.INDEXED) {
         record = new IndexedRecord(reader, parent, context);
      } else if (type == RecordType.OBJECT) {
         record = new ObjectRecord(reader, parent, context);
      } else if (type == RecordType.CHUNK) {
         record = new ChunkRecord(reader, parent, context);
      } else if (type == RecordType.ITEM) {
         record = new ItemRecord(reader, parent, context);
      } else if (type == RecordType.MAP) {
         record = new MapRecord(reader, parent, context);
      } else if (type == RecordType.GROUP) {
         record = new GroupRecord(reader, parent, context);
      } else if (type == RecordType.TEXT) {
         record = new TextRecord(reader, parent, context);
      } else if (type == RecordType.HEADER) {
         record = new HeaderRecord(reader, parent, context);
      } else if (type == RecordType.SEEK) {
         record = new SeekRecord(reader, parent, context);
      } else if (type == RecordType.UNSUPPORTED) {
         record = new UnsupportedRecord(reader, parent, context);
      } else {
         record = new UnknownRecord(reader, parent, context);
      }

      return record;
   }

   /**
    * Linear search over RecordType's named constants. Each name is normalized and stripped of
    * "form_" before being compared with the normalized input, and the matching constant's value is
    * returned. With no match, or an empty key list, the result is RecordType.UNKNOWN. Keys and
    * values are read as parallel lists, so entry i of one must describe entry i of the other.
    */
   public static int indexOfForm(String value) {
      value = Messages.normalize(value);
      String[] keys = CodecBase.keys(Types.keyOf(RecordType.class));
      List<Long> values = CodecBase.load(Types.keyOf(RecordType.class));

      for(int i = 0; i < keys.length; ++i) {
         Long position = (Long)values.get(i);
         if (Messages.equal(Messages.replace(Messages.normalize(keys[i]), "form_", Messages.EMPTY), value)) {
            return position.intValue();
         }
      }

      return RecordType.UNKNOWN;
   }

   public <TItem extends Record> TItem[] toArrayOf(Class<?> type) {
      return this.collectMatching(this, type);
   }

   /**
    * Only TYPED, ARRAY, EMPTY and BASE count as containers here, and this decides whether the
    * constructor reads a count. A new container type needs its code in this test.
    */
   public boolean isContainer() {
      return this.getType() == RecordType.TYPED || this.getType() == RecordType.ARRAY || this.getType() == RecordType.EMPTY || this.getType() == RecordType.BASE;
   }

   public long getOffset() {
      return this.offset;
   }

   public String getSignature() {
      return this.signature;
   }

   public Context getContext() {
      return this.context;
   }

   public Reader getReader() {
      return this.reader;
   }

   /**
    * Turns the type's constant name into a display form by replacing every underscore with a
    * colon.
    */
   public String describe() {
      return Messages.replace(CodecBase.getName(RecordType.class, this.getType()), "_", ":");
   }

   public Record getParent() {
      return this.parent;
   }

   public abstract int getType();

   @Override
   public String toString() {
      return Messages.format("N:{0}; O:{1};", this.describe(), this.offset);
   }

   protected abstract void parseBody(Reader reader);

   /**
    * This is the count read by the constructor. It stays 0 for container types and for records
    * built without a reader.
    */
   public int getCount() {
      return this.count;
   }
}
