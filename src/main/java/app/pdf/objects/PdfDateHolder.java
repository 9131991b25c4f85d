/*
 * Contract for a date backed by a PDF string: read its calendar value and offset, change the
 * offset, and release it through dispose.
 */
package app.pdf.objects;

import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateValue;
import app.imaging.engine.core.internal.common.system.Disposable;
import tree.element.PdfString;

public interface PdfDateHolder
  extends Disposable
{
  public abstract void setOffset(DateValue offset);
  
  public abstract PdfString getPdfString();
  
  public abstract DateValue getOffset();
  
  public abstract CalendarDate getValue();
}
