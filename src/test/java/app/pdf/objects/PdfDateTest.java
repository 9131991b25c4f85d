/*
 * Checks that PdfDate parses D: strings into a CalendarDate and a DateValue offset. It also checks
 * that the StringNode is rewritten in the full form D:YYYYMMDDHHmmSS±HH'mm' when a date is read,
 * or when an offset or date is set. Other tests cover out-of-range fields being clamped and
 * ValidationException for text that is not a date.
 */
package app.pdf.objects;

import static org.junit.Assert.assertEquals;

import app.imaging.error.ValidationException;
import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateValue;
import org.junit.Test;
import tree.element.StringNode;

public class PdfDateTest {
    @Test
    public void readsAndWritesDatesWithOffsets() {
        StringNode text = new StringNode();
        // This is 2024-02-29 23:59:58 with offset -05'30'. The minus sign applies to both parts,
        // giving DateValue(-5, -30, 0).
        text.setValue("D:20240229235958-05'30'");
        PdfDate date = new PdfDate(text);
        CalendarDate value = date.getValue();
        assertEquals(2024, value.getYear());
        assertEquals(2, value.getMonth());
        assertEquals(29, value.getDay());
        assertEquals(58, value.getSecond());
        assertEquals(new DateValue(-5, -30, 0), date.getOffset());

        // Setting the offset rewrites only the offset part of the text and keeps the date and time
        // digits.
        date.setOffset(new DateValue(1, 0, 0));
        assertEquals("D:20240229235958+01'00'", text.getText());

        StringNode out = new StringNode();
        // The text written by the constructor is checked only after setOffset has run.
        PdfDate written = new PdfDate(new CalendarDate(1999, 12, 31, 8, 5, 0), out);
        written.setOffset(new DateValue(0, 0, 0));
        assertEquals("D:19991231080500+00'00'", out.getText());
        written.setDate(new CalendarDate(2000, 1, 2, 3, 4, 5));
        assertEquals("D:20000102030405+00'00'", out.getText());
    }

    @Test
    public void outOfRangeFieldsAreClampedAndBadFormsRejected() {
        StringNode clamped = new StringNode();
        clamped.setValue("D:20241340");
        // Day 40 reads back as 31.
        assertEquals(31, new PdfDate(clamped).getValue().getDay());
        // The try covers both the constructor and getValue, and an AssertionError naming the input
        // is raised if neither throws.
        for (String bad : new String[]{"yesterday"}) {
            StringNode text = new StringNode();
            text.setValue(bad);
            try {
                new PdfDate(text).getValue();
                throw new AssertionError(bad);
            } catch (ValidationException expected) {
            }
        }
    }

    @Test
    public void readsShortDatesAndHourOnlyOffsets() {
        StringNode year = new StringNode();
        year.setValue("D:2024");
        // Constructing the date alone completes the text: missing month and day become 01, time
        // becomes 000000, and offset becomes +00'00'.
        new PdfDate(year);
        assertEquals("D:20240101000000+00'00'", year.getText());
        StringNode hours = new StringNode();
        // An offset with hours only gives 0 minutes, and the text is completed with 00'.
        hours.setValue("D:20240229235958-05'");
        assertEquals(new DateValue(-5, 0, 0), new PdfDate(hours).getOffset());
        assertEquals("D:20240229235958-05'00'", hours.getText());
    }
}
