/*
 * An object that can be indirect, with a parent, child elements and an indirect reference, also
 * typed as Page and PdfCollection.
 */
package app.pdf.objects;

import app.pdf.engine.common.system.lang.references.IndirectReference;
import tree.element.DocumentInfo;

public abstract interface PdfIndirectObject
  extends Page, PageCollection, DocumentInfo
{
  public abstract PdfIndirectObject getParent();
  
  public abstract boolean isIndirect();
  
  public abstract PdfIndirectObject[] getElements();
  
  public abstract IndirectReference getIndirectReference();
}
