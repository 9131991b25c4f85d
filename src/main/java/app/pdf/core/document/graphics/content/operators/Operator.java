/*
 * One operator of a content stream with its operands, such as "1 0 0 RG". Operands are pdf objects,
 * or raw bytes for the data of an inline image. write gives "operand operand ... name" and a line
 * break.
 */
package app.pdf.core.document.graphics.content.operators;

import app.model.base.Copyable;
import java.nio.charset.StandardCharsets;
import lexer.input.CharStream;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.library.core.base.runtime.system.collections.ObjectList;
import tree.element.PdfName;
import tree.element.PdfNumber;
import tree.element.PdfObject;
import tree.element.PdfUtils;

public class Operator extends Copyable<Operator> {
    private final String name;
    private final ObjectList<Object> operands = new ObjectList<Object>();

    public Operator(String name) {
        this.name = name;
    }

    /**
     * Takes a copy of the list, which the caller may go on changing.
     */
    public void setOperands(ObjectList operands) {
        this.operands.clear();
        for (Object operand : operands) {
            this.operands.add(operand);
        }
    }

    public void write(CharStream cs) {
        for (Object operand : operands) {
            if (operand instanceof byte[]) {
                cs.write((byte[]) operand);
            } else {
                PdfObjectFactory.createTokenHandler().handleSimple(cs, (PdfObject) operand);
            }
            cs.writeChar(' ');
        }
        cs.writeString(name);
        cs.writeChar('\n');
    }

    @Override
    public Operator copy() {
        return (Operator) copyObject();
    }

    @Override
    public Object copyObject() {
        return new Operator(name);
    }

    @Override
    public void copyInto(Object target) {
        ((Operator) target).operands.clear();
        ((Operator) target).operands.addAll(operands);
    }

    /**
     * The value that follows one of the keys among the operands (key/value pairs), null if none.
     */
    PdfObject entry(String key, String abbreviation) {
        for (int i = 0; i + 1 < operands.size(); i += 2) {
            Object k = operands.get(i);
            if (k instanceof PdfName && (key.equals(((PdfName) k).getName()) || abbreviation.equals(((PdfName) k).getName()))) {
                return PdfUtils.resolveIndirect((PdfObject) operands.get(i + 1));
            }
        }
        return null;
    }

    /**
     * The ID operator of an inline image, whose operands are the image's dictionary entries in
     * full or abbreviated form (/W, /H, /BPC, /F; an image mask has one bit per component).
     */
    public static class InlineImage extends Operator {
        public InlineImage(String name) {
            super(name);
        }

        public PdfObject getFilter() {
            return entry("Filter", "F");
        }

        public int getBitsPerComponent() {
            PdfObject mask = entry("ImageMask", "IM");
            if (mask != null && "true".equals(mask.toString())) {
                return 1;
            }
            PdfObject bits = entry("BitsPerComponent", "BPC");
            return bits instanceof PdfNumber ? ((PdfNumber) bits).getInt() : 8;
        }

        public long getWidth() {
            PdfObject width = entry("Width", "W");
            return width instanceof PdfNumber ? ((PdfNumber) width).getLong() : 0;
        }

        public long getHeight() {
            PdfObject height = entry("Height", "H");
            return height instanceof PdfNumber ? ((PdfNumber) height).getLong() : 0;
        }

        @Override
        public Object copyObject() {
            return new InlineImage(CommandNames.BEGIN_IMAGE_DATA);
        }
    }
}
