/*
 * Name tree node that reads its pairs from the Names key and creates every Kids child through
 * PdfObjectFactory.
 */
package app.pdf.objects;

import app.pdf.engine.common.factory.PdfObjectFactory;
import app.pdf.engine.document.primitives.TreeElement;

public class NamesTreeNode
  extends NameTreeNode
{
  public NamesTreeNode(TreeElement element)
  {
    super(element);
  }
  
  @Override
  protected final String getNameKey()
  {
    return "Names";
  }
  
  @Override
  protected final PdfNumber createChild(TreeElement element)
  {
    return PdfObjectFactory.create(element);
  }
}
