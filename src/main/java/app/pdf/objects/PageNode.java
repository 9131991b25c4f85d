/*
 * A node of the page tree (a leaf page or an intermediate node), with a parent, child elements and
 * its kids, also typed as Page and PageCollection.
 */
package app.pdf.objects;

import app.pdf.engine.common.system.lang.references.IndirectObjectList;
import tree.element.IndirectObject;

public abstract interface PageNode
  extends Page, PageCollection, IndirectObject
{
  public abstract PageNode getParent();
  
  public abstract boolean isPage();
  
  public abstract PageNode[] getElements();
  
  public abstract IndirectObjectList getKids();
}
