/*
 * Reads one node of a name tree. toObjectArray pairs the flat key/value array stored under the
 * subclass's key into cached entries. toKidArray wraps each Kids element through the subclass's
 * createChild.
 */
package app.pdf.objects;

import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import java.lang.reflect.Array;
import tree.element.PdfArray;
import tree.element.PdfDictionary;
import tree.element.IndirectNode;
import tree.element.IndirectObject;

abstract class NameTreeNode
  extends IndirectNode
  implements NameTree
{
  private NameTreeEntry[] names;
  
  NameTreeNode(IndirectObject element)
  {
    super(element, element.getObjectNumber(), element.getGeneration());
  }
  
  protected final PdfDictionary getDictionary()
  {
    return PdfObjectAccessor.cast(getValue(), PdfDictionary.class);
  }
  
  private Object lock = new Object();
  
  @Override
  public NameTreeEntry[] toObjectArray()
  {
    // Guards the lazy build so that concurrent callers share one cached array.
    synchronized (lock)
    {
      if ((names == null) && (getDictionary().containsKey(getNameKey())))
      {
        PdfArray entries = getDictionary().getResolvedEntry(getNameKey()).toArray();
        // Integer division pairs the elements: six elements give three entries from indices 0/1,
        // 2/3 and 4/5, and an odd last element is ignored.
        NameTreeEntry[] result = (NameTreeEntry[])Array.newInstance(NameTreeEntry.class, entries.getCount() / 2);
        // The array holds key and value in turn
        for (int i = 0; i < entries.getCount() / 2; i++) {
          result[i] = new NameTreeEntry(entries.get(i << 1), entries.get((i << 1) + 1));
        }
        names = result;
      }
      return names;
    }
  }  
  
  protected abstract String getNameKey();
  
  protected abstract NameTree createChild(IndirectObject element);
  
  @Override
  public NameTree[] toKidArray()
  {
    PdfArray kids = null;
    // Nothing is cached here: each call creates new child objects, and a node without Kids yields
    // null rather than an empty array.
    if (getDictionary().containsKey("Kids")) {
      kids = getDictionary().getResolvedEntry("Kids").toArray();
    }
    if (kids == null) {
      return null;
    }
    NameTree[] children = new NameTree[kids.getCount()];
    for (int i = 0; i < kids.getCount(); i++) {
      children[i] = createChild(kids.get(i).getIndirect());
    }
    return children;
  }
}
