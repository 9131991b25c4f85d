/*
 * Wraps a PDF document-information dictionary, reading and writing its text and date entries. Text
 * setters go through setEntry, which stores a text string or removes the key on null, and getters
 * convert the entry according to its object kind. Date getters throw when the key is absent and
 * parse the stored string. The offset setters rebuild a date from the existing calendar value, so
 * that key must already be present. A static per-thread flag, shared by every instance on a
 * thread, records whether a modification date was set.
 */
package pdf.metadata;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateValue;
import app.pdf.core.attachments.support.exception.InvalidArgumentException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.imaging.error.EncodeException;
import app.pdf.objects.PdfDateHolder;
import tree.element.PdfDictionary;
import tree.element.PdfObject;

public class DocumentInfo implements DocumentInformation {

    // Per-thread flag telling whether the modification date was set explicitly.
    private static ThreadLocal<Boolean> modified = new ThreadLocal<>();

    /**
     * Never null after construction; every read and write goes straight to this dictionary, and
     * getDictionary returns this same reference.
     */
    private PdfDictionary dictionary;

    public DocumentInfo(PdfDictionary dictionary) {
        if (dictionary == null) {
            throw new NullArgumentException("dictionary");
        }
        this.dictionary = dictionary;
    }

    @Override
    public void setSubject(String subject) {
        setEntry("Subject", subject);
    }

    @Override
    public void setCreator(String creator) {
        setEntry("Creator", creator);
    }

    @Override
    public void setTitle(String title) {
        setEntry("Title", title);
    }

    @Override
    public void setAuthor(String author) {
        setEntry("Author", author);
    }

    @Override
    public void setKeywords(String keywords) {
        setEntry("Keywords", keywords);
    }

    // A null value removes the entry from the dictionary.
    private void setEntry(String entry, String value) {
        if (value != null) {
            dictionary.putEntry(entry, PdfObjectFactory.createTextString(value, dictionary));
        } else {
            dictionary.remove(entry);
        }
    }

    @Override
    public String getAuthor() {
        return getStringValue("Author");
    }

    @Override
    public String getCreator() {
        return getStringValue("Creator");
    }

    @Override
    public PdfDictionary getDictionary() {
        return dictionary;
    }

    @Override
    public String getKeywords() {
        return getStringValue("Keywords");
    }

    @Override
    public String getSubject() {
        return getStringValue("Subject");
    }

    @Override
    public String getProducer() {
        return getStringValue("Producer");
    }

    @Override
    public String getTitle() {
        return getStringValue("Title");
    }

    /**
     * Returns null when the entry is absent; strings are read as Unicode text, names by their
     * name, and anything else through toString.
     */
    private String getStringValue(String entryName) {
        PdfObject object = dictionary.getResolvedEntry(entryName);
        if (object != null) {
            if (object.isString()) {
                return object.toPdfString().toUnicode();
            }
            if (object.isName()) {
                return object.toPdfName().getName();
            }
            return object.toString();
        }
        return null;
    }

    @Override
    public DateValue getModificationOffset() {
        // A missing key raises EncodeException instead of returning null, and the same holds for
        // all four date getters.
        if (!dictionary.containsKey("ModDate"))
            throw new EncodeException("ModDate value is empty");

        // The DateValue getters return the offset part of the parsed date, while the calendar
        // getters return its value part.
        return PdfObjectFactory.parseDate(dictionary.getEntry("ModDate").toPdfString()).getOffset();
    }

    @Override
    public CalendarDate getCreationCalendar() {
        if (!dictionary.containsKey("CreationDate"))
            throw new EncodeException("CreationDate value is empty");

        return PdfObjectFactory.parseDate(dictionary.getEntry("CreationDate").toPdfString()).getValue();
    }

    @Override
    public CalendarDate getModificationCalendar() {
        if (!dictionary.containsKey("ModDate"))
            throw new EncodeException("ModDate value is empty");

        return PdfObjectFactory.parseDate(dictionary.getEntry("ModDate").toPdfString()).getValue();
    }

    @Override
    public DateValue getCreationOffset() {
        if (!dictionary.containsKey("CreationDate"))
            throw new EncodeException("CreationDate value is empty");

        return PdfObjectFactory.parseDate(dictionary.getEntry("CreationDate").toPdfString()).getOffset();
    }

    @Override
    public void setModificationOffset(DateValue offset) {
        // Calls getModificationCalendar first, so this throws EncodeException when ModDate is
        // missing; the stored calendar value is kept and only its offset is replaced by offset before
        // the entry is rewritten as a string.
        PdfDateHolder pdfDateHolder = PdfObjectFactory.createDate(getModificationCalendar(), PdfObjectFactory.getDocument(dictionary));
        pdfDateHolder.setOffset(offset);
        setEntry("ModDate", pdfDateHolder.getPdfString().toString());
        // Sets the flag only for the current thread.
        modified.set(true);
    }

    @Override
    public void setCreationOffset(DateValue offset) {
        // Same pattern as setModificationOffset, failing when CreationDate is absent, but it leaves
        // the modified flag untouched.
        PdfDateHolder pdfDateHolder = PdfObjectFactory.createDate(getCreationCalendar(), PdfObjectFactory.getDocument(dictionary));
        pdfDateHolder.setOffset(offset);
        setEntry("CreationDate", pdfDateHolder.getPdfString().toString());
    }

    @Override
    public void setCreationCalendar(CalendarDate creationTime) {
        // A calendar whose kind is 1 is rejected before anything is written, so the dictionary
        // stays unchanged.
        if (creationTime.getKind()==1) {
            throw new InvalidArgumentException("Should be specified local time");
        }
        // The calendar is converted with toLocalTime, then stored as the string form of a PDF date
        // built for the owning document.
        setEntry("CreationDate", PdfObjectFactory.createDate(creationTime.toLocalTime(), PdfObjectFactory.getDocument(dictionary)).getPdfString().toString());
    }

    @Override
    public void setModificationCalendar(CalendarDate modificationTime) {
        if (modificationTime.getKind()==1) {
            throw new InvalidArgumentException("Should be specified local time");
        }
        setEntry("ModDate", PdfObjectFactory.createDate(modificationTime.toLocalTime(), PdfObjectFactory.getDocument(dictionary)).getPdfString().toString());
        // Setting the modification calendar marks the flag too, just like setModificationOffset.
        modified.set(true);
    }

    public void setProducer(String producer) {
        setEntry("Producer", producer);
    }

    /**
     * Stores false on the first read on a thread, so the later get never unboxes a null Boolean.
     */
    private static synchronized boolean isModifiedFlag() {
        if (modified.get() == null) {
            modified.set(false);
        }
        return modified.get();
    }

    @Override
    public boolean isModified() {
        return isModifiedFlag();
    }

    @Override
    public void setModified(boolean modified) {
        // Because the flag is static, this changes what isModified reports for every instance used
        // on the calling thread.
        DocumentInfo.modified.set(modified);
    }

}
