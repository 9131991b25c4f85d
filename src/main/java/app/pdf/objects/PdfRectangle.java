/*
 * A PDF array seen as a rectangle through its lower-left and upper-right corner coordinates.
 */
package app.pdf.objects;

import tree.element.PdfArray;

public interface PdfRectangle
  extends PdfArray
{
  public abstract double getLowerLeftX();
  
  public abstract double getLowerLeftY();
  
  public abstract double getUpperRightX();
  
  public abstract double getUpperRightY();
}
