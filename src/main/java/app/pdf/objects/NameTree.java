/*
 * A node of a name tree: the key/value entries it holds and its child nodes.
 */
package app.pdf.objects;

import tree.element.PdfObject;

public interface NameTree extends PdfObject
{
  NameTreeEntry[] toObjectArray();

  NameTree[] toKidArray();
}
