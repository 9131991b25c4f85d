/*
 * Dictionary view that gives access to the name trees stored under three keys.
 */
package app.pdf.objects;

import tree.element.PdfDictionary;

public abstract interface NameDictionaryAccess
  extends PdfDictionary
{
  public abstract PdfNumber getEmbeddedFiles();
  
  public abstract PdfNumber getDests();
  
  public abstract PdfNumber getJavaScript();
}
