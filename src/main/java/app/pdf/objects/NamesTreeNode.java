/*
 * Name tree node that reads its pairs from the Names key and creates every Kids child through
 * PdfObjectFactory.
 */
package app.pdf.objects;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import tree.element.IndirectObject;

public class NamesTreeNode
  extends NameTreeNode
{
  public NamesTreeNode(IndirectObject element)
  {
    super(element);
  }
  
  @Override
  protected final String getNameKey()
  {
    return "Names";
  }
  
  @Override
  protected final NameTree createChild(IndirectObject element)
  {
    return PdfObjectFactory.createNameTreeNode(element);
  }
}
