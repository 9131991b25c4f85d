package pdf.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.imaging.error.EncodeException;
import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.engine.common.system.lang.DateValue;
import lexer.state.ReducingHandlerTest;
import org.junit.Test;
import tree.element.PdfDictionary;

public class DocumentInfoTest {
    @Test
    public void readsAndWritesTextEntries() {
        PdfDictionary dict = ReducingHandlerTest.parse("<</Title(Old)/Producer(p 1)/Author<feff00e9>>>", null).toDictionary();
        DocumentInfo info = new DocumentInfo(dict);
        assertEquals("Old", info.getTitle());
        assertEquals("p 1", info.getProducer());
        assertEquals("\u00e9", info.getAuthor());

        info.setTitle("Карта");
        info.setSubject("Maps");
        info.setKeywords(null);
        info.setCreator("lib");
        assertEquals("Карта", info.getTitle());
        assertEquals("lib", info.getCreator());
        assertEquals("\u00fe\u00ff\u0004\u001a", dict.getEntry("Title").toPdfString().getText().substring(0, 4));
        assertEquals("(Maps)", ReducingHandlerTest.write(dict.getEntry("Subject")));
        assertNull(info.getKeywords());
    }

    @Test
    public void datesKeepTheirCalendarAndOffset() {
        PdfDictionary dict = ReducingHandlerTest.parse("<<>>", null).toDictionary();
        DocumentInfo info = new DocumentInfo(dict);
        try {
            info.getCreationCalendar();
            throw new AssertionError();
        } catch (EncodeException expected) {
        }
        info.setModified(false);
        info.setCreationCalendar(new CalendarDate(2021, 6, 1, 12, 0, 0));
        info.setCreationOffset(new DateValue(-3, 0, 0));
        assertEquals("D:20210601120000-03'00'", dict.getEntry("CreationDate").toPdfString().getText());
        assertEquals(new DateValue(-3, 0, 0), info.getCreationOffset());
        assertEquals(12, info.getCreationCalendar().getHour());
        assertFalse(info.isModified());

        info.setModificationCalendar(new CalendarDate(2022, 1, 1, 0, 0, 0));
        assertEquals(2022, info.getModificationCalendar().getYear());
        assertTrue(info.isModified());
    }
}
