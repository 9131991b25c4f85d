/*
 * Collects PDF content operators (colour settings, curves, path closes) in an in-memory list and,
 * on build, writes them into a page's content stream. The constructor gives the page an empty
 * content stream when it has none, then caches the page's contents object and resources. Setter
 * calls only append operator objects and nothing is written until build. Build brackets the list
 * with save/restore state, renders each operator to characters, encodes the bytes, hands them to
 * the contents' stream writer and then empties the list. Every facet accessor returns this same
 * instance, so chained calls all share one operator list.
 */
package app.pdf.stream;

import app.pdf.core.common.colors.ColorValuesSpec;
import app.pdf.core.common.colorspaces.ColorSpaceSpec;
import pdf.library.core.base.filters.StreamEncoder;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import app.pdf.core.common.model.values.BuilderStateException;
import app.pdf.core.common.model.values.UnsupportedColorSpaceException;
import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.pdf.core.common.model.values.list.OperatorList;
import app.pdf.objects.Page;
import app.pdf.core.tree.document.stream.operators.base.StreamOperator;
import app.pdf.core.tree.document.stream.operators.close.ClosePathOp;
import app.pdf.core.tree.document.stream.operators.curve.CurveOp;
import app.pdf.core.tree.document.stream.operators.paint.ColorFillOp;
import app.pdf.core.tree.document.stream.operators.paint.ColorStrokeOp;
import app.pdf.core.tree.document.stream.operators.paint.FillValuesOp;
import app.pdf.core.tree.document.stream.operators.paint.GrayFillOp;
import app.pdf.core.tree.document.stream.operators.paint.GrayStrokeOp;
import app.pdf.core.tree.document.stream.operators.paint.PatternFillOp;
import app.pdf.core.tree.document.stream.operators.paint.PatternStrokeOp;
import app.pdf.core.tree.document.stream.operators.paint.StrokeValuesOp;
import app.pdf.core.tree.document.stream.operators.state.RestoreStateOp;
import app.pdf.core.tree.document.stream.operators.state.SaveStateOp;
import app.pdf.core.tree.element.DefaultPdfCatalog;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfObject;
import tree.element.PdfStream;
import app.pdf.core.model.objects.stream.PdfResources;
import app.pdf.core.tree.element.body.StreamWriter;
import lexer.input.CharStream;
import pdf.library.core.codec.EncoderFactory;

import java.util.Iterator;

/**
 * One object implements all five facet interfaces, so moving between the colour, path and build
 * views never copies state.
 */
public final class ContentStreamBuilder implements PaintSetter, ContentBuilder, Sized, PathBuilder, BuilderSource {
    private static PdfCatalog factory = new DefaultPdfCatalog();

    private PdfResources resources;
    private PdfObject contents;
    private boolean pending;
    /**
     * The four colour setters call checkColored, which throws when this flag is false; it starts
     * out true.
     */
    private boolean colored = true;
    /**
     * Operators queued since the last build, in output order; build clears the list only after a
     * write completes without throwing.
     */
    private OperatorList operators = new OperatorList();
    private int lastOp = -1;
    private void checkColored()
    {
        if(!colored)
        {
            throw new BuilderStateException("Can't set color or color space since builder is uncolored");
        }
    }
    @Override
    public final BuilderSource asSource() {
        return this;
    }

    public ContentStreamBuilder(Page page) {
        // A page with no contents first gets a fresh empty stream built with the page's filters,
        // registered through an IndirectObject before the contents are read back below.
        if(page.getAttributes().getContents()==null)
        {
            PdfStream stream =
                    PdfObjectFactory.createStream(page, PdfObjectFactory.createStreamData(EncoderFactory.create(2),
                            PdfObjectFactory.getPageFilters(page), new byte[] {}));
            IndirectObject streamInfo = PdfObjectFactory
                    .createIndirectStream(page, page.getXrefTable().nextObjectNumber(), 0, stream);
            page.getAttributes().setContents(streamInfo);
        }
        // Read after the branch so that a stream attached just above is picked up as well.
        setContents(page.getAttributes().getContents());
        setResources(page.getAttributes().getResources());
    }

    @Override
    public final ContentBuilder build() {
        // Wrap the operators in a save/restore state pair unless already wrapped
        if(operators.size() > 0 && (!(operators.get(0) instanceof SaveStateOp) ||
                !(operators.get(operators.size()-1) instanceof RestoreStateOp)))
        {
            // Example: [CurveOp, ClosePathOp] becomes [SaveStateOp, CurveOp, ClosePathOp,
            // RestoreStateOp]. An empty list gets no pair. Only the first and last entries are
            // checked, so [SaveStateOp, CurveOp] is wrapped again.
            operators.insert(0, new SaveStateOp());
            operators.append(new RestoreStateOp());
        }
        ByteArrayStream builder = new ByteArrayStream();
        CharStream stream = PdfObjectFactory.openCharStream(builder);

        try
        {
            stream.setPosition(0L, 2);
            // Each operator renders its own syntax onto the char stream in list order, so the
            // order of setter calls is the order in the output.
            Iterator iterator = operators.iterator();
            while(iterator.hasNext())
            {
                ((StreamOperator) iterator.next()).apply(stream);
            }
        } finally {
            // Disposed in finally so the stream is released even if an operator throws. In that
            // case the list is not cleared and the inserted save/restore pair stays in it.
            stream.dispose();
        }
        StreamEncoder encoder = EncoderFactory.create(2);
        builder.seek(0L, 0);
        byte[] source = builder.toArray();
        // The raw operator bytes are Flate-encoded here, before the encoder is applied
        // during the write.
        source = EncoderFactory.create(2).encode(source);

        // The bytes go to the last entry of the contents array or to the stream's writer.
        // When neither check holds, nothing is written, but the list is still cleared.
        if(getContents().isArray())
        {
            PdfArray srcArray = getContents().toArray();
            // Only the final array element is rewritten, so earlier content streams in the array
            // stay as they were.
            PdfStream dstStm = (PdfStream) srcArray.get(srcArray.getCount()-1).getIndirect().getObject();
            dstStm.getWriter().writeEncoded(encoder, dstStm.getWriter().getFilterKey(), new ByteArrayStream(source));
        }
        else if(getContents().isStream())
        {
            StreamWriter writer = getContents().toStream().getWriter();
            writer.writeEncoded(encoder, writer.getFilterKey(), new ByteArrayStream(source));
            // The writer in this branch is disposed here; the writer in the array branch is not.
            writer.dispose();
        }
        // Clearing means the next build emits only operators added after this one.
        operators.clear();
        pending = false;
        return this;
    }

    @Override
    public final int size() {
        // Counts the queued operators, so it reads zero right after a successful build.
        return getOperators().size();
    }

    @Override
    public final PdfObject getContents() {
        return contents;
    }

    public final void setContents(PdfObject contents) {
        this.contents = contents;
    }

    @Override
    public final PaintSetter setFillColor(ColorSpaceSpec space) {
        checkColored();
        // Type 1 gives the gray operator, the six listed colour types give ColorFillOp and the
        // four remaining types give PatternFillOp. Any other type throws before anything is
        // queued.
        switch(space.getType()) {
            case 1:
                operators.append(new GrayFillOp(space.getValues()));
                break;
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 256:
                operators.append(new ColorFillOp(space.getValues()));
                break;
            case 128:
            case 512:
            case 1024:
            case 2048:
                operators.append(new PatternFillOp(space.getValues()));
                break;
            default: throw new UnsupportedColorSpaceException();
        }
        return this;
    }

    @Override
    public final PathBuilder curveTo(double x1, double y1, double x2, double y2)
    {
        // Coordinates are queued exactly as given, with no range check.
        operators.append(new CurveOp(x1,y1,x2,y2));
        return this;
    }

    @Override
    public final PathBuilder closePath() {
        operators.append(new ClosePathOp());
        return this;
    }

    public final void setResources(PdfResources resources) {
        this.resources = resources;
    }

    public final OperatorList getOperators() {
        // Returns the live list, so a caller that edits it changes what the next build writes.
        return operators;
    }

    @Override
    public final PaintSetter setFillValues(ColorValuesSpec values) {
        checkColored();
        // Unlike setFillColor, every accepted type, pattern types included, maps to the same
        // FillValuesOp.
        switch(values.getType()) {
            case 1:
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
            case 512:
            case 1024:
            case 2048:
                operators.append(new FillValuesOp(values.getValues()));
                return this;
            default: throw new UnsupportedColorSpaceException();
        }
    }

    @Override
    public final PaintSetter getColor() {
        return this;
    }

    @Override
    public final PathBuilder getPath() {
        return this;
    }

    @Override
    public final PdfResources getResources() {
        return resources;
    }

    @Override
    public final ContentBuilder toBuilder() {
        return this;
    }

    @Override
    public final PaintSetter setStrokeColor(ColorSpaceSpec space)
    {
        checkColored();
        // Uses the same type grouping as setFillColor but queues the stroke counterparts.
        switch(space.getType()) {
            case 1:
                operators.append(new GrayStrokeOp(space.getValues()));
                break;
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 256:
                operators.append(new ColorStrokeOp(space.getValues()));
                break;
            case 128:
            case 512:
            case 1024:
            case 2048:
                operators.append(new PatternStrokeOp(space.getValues()));
                break;
            default: throw new UnsupportedColorSpaceException();
        }
        return this;
    }

    @Override
    public final PaintSetter setStrokeValues(ColorValuesSpec values) {
        checkColored();
        // Accepts the same eleven types as setFillValues and queues a StrokeValuesOp.
        switch(values.getType()) {
            case 1:
            case 2:
            case 4:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
            case 512:
            case 1024:
            case 2048:
                operators.append(new StrokeValuesOp(values.getValues()));
                return this;
            default: throw new UnsupportedColorSpaceException();
        }
    }
}
