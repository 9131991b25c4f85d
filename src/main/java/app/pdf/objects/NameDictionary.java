/*
 * Wraps a PDF names dictionary and exposes its Dests, JavaScript and EmbeddedFiles entries as
 * objects built by PdfObjectFactory. Each object is created on first request and cached in a
 * field.
 */
package app.pdf.objects;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.PdfObject;
import app.pdf.engine.document.primitives.TreeNode;

public class NameDictionary
  extends TreeNode
  implements NameDictionaryAccess
{
  /**
   * Each field stays null while its key is absent, so the lookup is tried again on later calls
   * until the entry exists.
   */
  private NameTree dests;
  private NameTree javaScript;
  private NameTree embeddedFiles;
  
  public NameDictionary(PdfDictionary dictionary)
  {
    super(dictionary);
  }
  
  public NameDictionary(PdfCatalog catalog)
  {
    super(catalog);
  }
  
  @Override
  public NameTree getEmbeddedFiles()
  {
    if ((embeddedFiles == null) && (containsKey("EmbeddedFiles"))) {
      embeddedFiles = PdfObjectFactory.createNameTreeNode(getResolvedEntry("EmbeddedFiles").getIndirect());
    }
    return embeddedFiles;
  }
  
  @Override
  public NameTree getDests()
  {
    if ((dests == null) && (containsKey("Dests"))) {
      dests = PdfObjectFactory.createNameTreeNode(getResolvedEntry("Dests").getIndirect());
    }
    return dests;
  }
  
  @Override
  public NameTree getJavaScript()
  {
    if ((javaScript == null) && (containsKey("JavaScript")))
    {
      PdfObject entry = getResolvedEntry("JavaScript");
      // A direct entry is first turned into a new indirect object
      javaScript = PdfObjectFactory.createNameTreeNode(entry.isReference() ? entry.getIndirect() : PdfObjectFactory.createIndirectObject(this, getXrefTable().nextObjectNumber(), 0, entry));
    }
    return javaScript;
  }
}
