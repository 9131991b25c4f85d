/*
 * Checks that ContentStreamBuilder writes queued colour and path operators into a page's content.
 * Each build wraps the operators in q … Q and appends them after what is already there, and the
 * content stream carries a FlateDecode filter. It also checks that a colour spec in a space the
 * builder does not support throws UnsupportedColorSpaceException.
 */
package app.pdf.stream;

import static org.junit.Assert.assertEquals;

import app.pdf.core.common.colors.ColorValuesSpec;
import app.pdf.core.common.colorspaces.ColorSpaceSpec;
import app.pdf.core.common.model.values.UnsupportedColorSpaceException;
import app.pdf.objects.PageTreeNode;
import app.pdf.objects.PageTreeNodeTest;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import tree.element.IndirectObject;
import tree.element.PdfObject;
import tree.element.StreamNode;
import tree.element.PdfUtils;
import tree.element.TestDocument;

public class ContentStreamBuilderTest {
    /**
     * Follows Contents through any reference and returns the decoded stream bytes as ISO-8859-1
     * text.
     */
    private static String contents(TestDocument doc, int page) {
        PdfObject contents = PdfUtils.resolveIndirect(doc.getObject(page, 0).toDictionary().getResolvedEntry("Contents"));
        return new String(((StreamNode.DecodedStream) contents.getValue()).getBytes(), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void appendsOperatorsInsideSaveRestore() {
        TestDocument doc = PageTreeNodeTest.pages();
        ContentStreamBuilder builder = new ContentStreamBuilder(new PageTreeNode((IndirectObject) doc.getObject(4, 0)));
        // The fill spec (2, 1, 0, 0) yields "1 0 0 rg" and stroke values (1, 0.5) yield "0.5 SC".
        // curveTo(10, 20, 30, 40) yields "10 20 30 40 v" and closePath yields "h".
        builder.getColor().setFillColor(new ColorSpaceSpec(2, 1, 0, 0)).setStrokeValues(new ColorValuesSpec(1, 0.5))
                .toBuilder().getPath().curveTo(10, 20, 30, 40).closePath();
        builder.build();
        // The second build produces its own q … Q block after the first, holding only the operator
        // queued since the last build.
        builder.getColor().setStrokeColor(new ColorSpaceSpec(1, 0.25));
        builder.build();
        assertEquals("q\n1 0 0 rg\n0.5 SC\n10 20 30 40 v\nh\nQ\nq\n0.25 G\nQ\n", contents(doc, 4));
        assertEquals("FlateDecode", doc.getObject(4, 0).toDictionary().getResolvedEntry("Contents").toDictionary()
                .getEntry("Filter").toString());

        // Page 2's existing "0 0 m" stays ahead of the new block, and spec (4, 0, 0, 0, 1) yields
        // "0 0 0 1 k".
        ContentStreamBuilder existing = new ContentStreamBuilder(new PageTreeNode((IndirectObject) doc.getObject(2, 0)));
        existing.getColor().setFillColor(new ColorSpaceSpec(4, 0, 0, 0, 1));
        existing.build();
        assertEquals("0 0 m\nq\n0 0 0 1 k\nQ\n", contents(doc, 2));
    }

    @Test(expected = UnsupportedColorSpaceException.class)
    public void rejectsUnknownColorSpaces() {
        TestDocument doc = PageTreeNodeTest.pages();
        // The exception is thrown by setFillColor itself, before any build.
        new ContentStreamBuilder(new PageTreeNode((IndirectObject) doc.getObject(4, 0))).setFillColor(new ColorSpaceSpec(3, 1));
    }
}
