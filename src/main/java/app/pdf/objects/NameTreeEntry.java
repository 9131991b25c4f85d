/*
 * One entry of a name tree leaf: a key string and its value.
 */
package app.pdf.objects;

import tree.element.PdfObject;

public class NameTreeEntry
{
  private final PdfObject key;
  private final PdfObject value;

  public NameTreeEntry(PdfObject key, PdfObject value)
  {
    this.key = key;
    this.value = value;
  }

  public PdfObject getKey()
  {
    return key;
  }

  public PdfObject getValue()
  {
    return value;
  }
}
