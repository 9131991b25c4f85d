/*
 * Wraps arrays as collections.
 */
package pdf.core.attachments.internal.common.base;

import java.util.Arrays;
import pdf.core.attachments.internal.common.base.collections.PdfIndirectReference;

public final class ContentEncoder {
    private ContentEncoder() {
    }

    public static PdfIndirectReference wrap(byte[] bytes) {
        PdfIndirectReference items = new PdfIndirectReference();
        for (byte b : bytes) {
            items.add(b);
        }
        return items;
    }

    public static PdfIndirectReference wrap(Object[] objects) {
        PdfIndirectReference items = new PdfIndirectReference();
        items.addAll(Arrays.asList(objects));
        return items;
    }
}
