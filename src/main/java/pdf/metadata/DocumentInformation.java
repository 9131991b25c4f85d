/*
 * The entries of a document information dictionary: texts, the two dates (as calendar values or
 * as their UTC offsets) and a modified flag.
 */
package pdf.metadata;

import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateValue;
import tree.element.PdfDictionary;

public interface DocumentInformation {
    void setSubject(String subject);

    void setCreator(String creator);

    void setTitle(String title);

    void setAuthor(String author);

    void setKeywords(String keywords);

    String getAuthor();

    String getCreator();

    PdfDictionary getDictionary();

    String getKeywords();

    String getSubject();

    String getProducer();

    String getTitle();

    DateValue getModificationOffset();

    CalendarDate getCreationCalendar();

    CalendarDate getModificationCalendar();

    DateValue getCreationOffset();

    void setModificationOffset(DateValue offset);

    void setCreationOffset(DateValue offset);

    void setCreationCalendar(CalendarDate date);

    void setModificationCalendar(CalendarDate date);

    boolean isModified();

    void setModified(boolean modified);
}
