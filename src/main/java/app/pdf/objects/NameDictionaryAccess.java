/*
 * Dictionary view that gives access to the name trees stored under three keys.
 */
package app.pdf.objects;

import tree.element.PdfDictionary;

public abstract interface NameDictionaryAccess
  extends PdfDictionary
{
  public abstract NameTree getEmbeddedFiles();
  
  public abstract NameTree getDests();
  
  public abstract NameTree getJavaScript();
}
