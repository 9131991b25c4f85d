package app.pdf.core.document.graphics.content.operators.parsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.pdf.core.common.system.lang.PdfFormatException;
import app.pdf.core.document.graphics.content.operators.Operator;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CommandReaderTest {
    private static CommandReader reader(String content) {
        return new CommandReader(new ByteArrayStream(content.getBytes(StandardCharsets.ISO_8859_1)));
    }

    private static List<String> serialized(CommandReader reader) {
        List<String> ops = new ArrayList<>();
        for (Operator op : reader) {
            ops.add(new String(CommandReader.serialize(op), StandardCharsets.ISO_8859_1));
        }
        return ops;
    }

    @Test
    public void parsesOperatorsAndInlineImages() {
        CommandReader reader = reader("q 1 0 0 RG 0.5 g\n10 20 m 30 40 l S\n"
                + "BI /W 2 /H 2 /BPC 8 /CS /G ID \u0000EI\u0001\u0002 EI\n"
                + "BI /IM true /W 10 /H 2 ID EIEI EI Q");
        assertEquals(List.of("q\n", "1 0 0 RG\n", "0.5 g\n", "10 20 m\n", "30 40 l\n", "S\n",
                "BI\n", "/W 2 /H 2 /BPC 8 /CS /G ID\n", "\u0000EI\u0001\u0002  EI\n",
                "BI\n", "/IM true /W 10 /H 2 ID\n", "EIEI EI\n", "Q\n"), serialized(reader));
        assertEquals(13, reader.size());
        assertEquals("0.5 g\n", new String(CommandReader.serialize(reader.getCommand(2)), StandardCharsets.ISO_8859_1));
        assertNull(reader.getCommand(13));
    }

    @Test
    public void splitsRunTogetherOperators() {
        assertEquals(List.of("ET\n", "Q\n", "q\n"), serialized(reader("ETQq Q")).subList(0, 3));
    }

    @Test(expected = PdfFormatException.class)
    public void rejectsAnUnknownOperator() {
        reader("1 0 0 XYZ Q");
    }

    @Test
    public void readsLongContentInBatches() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < 12000; i++) {
            content.append(i).append(" w ");
        }
        CommandReader reader = reader(content.toString());
        assertEquals(12000, reader.size());
        assertFalse(reader.hasNext());
        assertEquals("11999 w\n", new String(CommandReader.serialize(reader.getCommand(11999)), StandardCharsets.ISO_8859_1));
        assertEquals("0 w\n", new String(CommandReader.serialize(reader.getCommand(0)), StandardCharsets.ISO_8859_1));
    }
}
