/*
 * The operators of PDF content streams, each with the prototype that parsed operators are copied
 * from.
 */
package app.pdf.core.document.graphics.content;

import app.pdf.core.document.graphics.content.operators.CommandNames;
import app.pdf.core.document.graphics.content.operators.Operator;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds, in its constructor, a map from operator name to a prototype Operator; only the ID
 * operator gets an InlineImage prototype, so its dictionary entries can later be read.
 */
public class OperatorTable {
    /**
     * Keys are case-sensitive, so b and B, or cs and CS, become separate entries.
     */
    private static final String[] NAMES = {"b", "B", "b*", "B*", "BDC", "BI", "BMC", "BT", "BX", "c", "cm", "CS", "cs", "d",
        "d0", "d1", "Do", "DP", "EI", "EMC", "ET", "EX", "f", "F", "f*", "G", "g", "gs", "h", "i", "j", "J", "K", "k", "l",
        "m", "M", "MP", "n", "q", "Q", "re", "RG", "rg", "ri", "s", "S", "SC", "sc", "SCN", "scn", "sh", "T*", "Tc", "Td",
        "TD", "Tf", "Tj", "TJ", "TL", "Tm", "Tr", "Ts", "Tw", "Tz", "v", "w", "W", "W*", "y", "'", "\""};

    private final Map<String, Operator> operators = new HashMap<String, Operator>();

    public OperatorTable() {
        for (String name : NAMES) {
            operators.put(name, new Operator(name));
        }
        // Put after the loop, so this InlineImage replaces any plain entry with the same key.
        operators.put(CommandNames.BEGIN_IMAGE_DATA, new Operator.InlineImage(CommandNames.BEGIN_IMAGE_DATA));
    }

    /**
     * Returns the live map, so a caller's put or remove changes this table.
     */
    public Map<String, Operator> getOperators() {
        return operators;
    }
}
