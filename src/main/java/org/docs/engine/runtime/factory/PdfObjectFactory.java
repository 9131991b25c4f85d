/*
 * Creates pdf objects by kind, and the readers, writers and handlers that parse and serialise
 * them. Kinds: 1 null, 2 string, 3 name, 5 boolean, 6 array, 7 dictionary, 8 indirect object,
 * 9 stream, 10 number.
 */
package org.docs.engine.runtime.factory;

import app.imaging.core.runtime.lang.system.io.ByteArrayStream;
import app.pdf.engine.common.system.lang.CalendarDate;
import app.pdf.objects.PdfDate;
import app.pdf.objects.PdfDateHolder;
import app.pdf.objects.Page;
import app.pdf.objects.PageAccess;
import app.pdf.objects.PageTreeNode;
import app.pdf.objects.PageNode;
import app.pdf.objects.PdfPage;
import app.pdf.objects.PdfRectangle;
import app.pdf.objects.RectangleArray;
import app.pdf.core.model.objects.stream.PdfResources;
import app.pdf.stream.ContentBuilder;
import app.pdf.stream.ContentStreamBuilder;
import app.pdf.objects.NamesTreeNode;
import java.nio.charset.StandardCharsets;
import lexer.input.ByteCharStream;
import lexer.input.ByteInputReader;
import lexer.input.CharStream;
import lexer.input.InputReader;
import lexer.state.ReducingHandler;
import lexer.state.TokenHandler;
import org.docs.engine.runtime.platform.base.streams.SeekableStream;
import tree.element.BaseNode;
import tree.element.BooleanNode;
import tree.element.DictionaryNode;
import tree.element.NameNode;
import tree.element.NullNode;
import tree.element.NumberNode;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.ArrayNode;
import tree.element.IndirectNode;
import tree.element.PdfNumber;
import tree.element.PdfObject;
import tree.element.PdfStream;
import tree.element.StreamNode;
import pdf.core.attachments.internal.filters.FilterFactory;
import pdf.core.attachments.internal.filters.StreamFilter;
import pdf.library.core.base.filters.StreamEncoder;
import tree.element.PdfString;
import tree.element.StringNode;
import app.pdf.objects.Document;
import app.pdf.objects.DocumentCatalog;
import org.docs.engine.pdf.document.writers.FullWriter;
import org.docs.engine.pdf.parts.Trailer;
import org.docs.engine.runtime.xref.XrefReader;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.document.PdfDocument;
import pdf.document.PdfStructure;
import pdf.document.SaveHandler;
import pdf.document.SaveStrategy;
import pdf.xref.table.CrossReferenceTable;
import tree.element.HeaderNode;
import tree.element.PdfDocumentAccess;
import tree.element.PdfDocumentAccessImpl;
import tree.element.PdfRevision;
import tree.element.PdfVersioned;

public final class PdfObjectFactory {
    private PdfObjectFactory() {
    }

    /**
     * An empty object of the kind, sharing the owner's delegate when there is an owner.
     */
    public static PdfObject createPrimitive(int kind, PdfCatalog owner) {
        BaseNode node;
        switch (kind) {
            case 1: node = new NullNode(); break;
            case 2: node = new StringNode(); break;
            case 3: node = new NameNode(); break;
            case 5: node = new BooleanNode(); break;
            case 6: node = new ArrayNode(); break;
            case 7: node = new DictionaryNode(); break;
            case 8: node = new IndirectNode(); break;
            case 9: node = new StreamNode(); break;
            case 10: node = new NumberNode(); break;
            default: throw new IllegalArgumentException("Unknown object kind " + kind);
        }
        if (owner != null) {
            node.setDelegate(owner.getDelegate());
        }
        return node;
    }

    public static PdfObject createPrimitive(int kind, long value) {
        PdfObject node = createPrimitive(kind, (PdfCatalog) null);
        node.setValue(value);
        return node;
    }

    public static PdfObject createPrimitive(int kind, String value) {
        PdfObject node = createPrimitive(kind, (PdfCatalog) null);
        node.setValue(value);
        return node;
    }

    public static PdfNumber createNumber(long value) {
        return (PdfNumber) createPrimitive(10, value);
    }

    public static PdfNumber createNumber(double value) {
        PdfNumber number = new NumberNode();
        number.setValue(value);
        return number;
    }

    public static PdfObject createName(String name) {
        return createPrimitive(3, name);
    }

    public static PdfArray createArray(PdfDictionary owner) {
        return new ArrayNode(owner);
    }

    public static PdfObject createKidsArray(PdfCatalog owner) {
        return new ArrayNode(owner);
    }

    public static PdfDictionary createDictionary(PdfCatalog owner) {
        return (PdfDictionary) createPrimitive(7, owner);
    }

    public static PdfDictionary createResourcesDictionary(PageNode page) {
        return createDictionary(page);
    }

    public static PdfRectangle toRectangle(PdfArray array) {
        return new RectangleArray(array);
    }

    public static PdfResources toResources(PdfDictionary dictionary) {
        return new PdfResources(dictionary);
    }

    /**
     * The page-tree node over an indirect object of the tree.
     */
    public static PageNode createPageNode(IndirectObject node) {
        return new PageTreeNode(node);
    }

    public static PageAccess createAttributes(PageTreeNode page) {
        return new PdfPage(page);
    }

    public static ContentBuilder createContent(PageTreeNode page) {
        return new ContentStreamBuilder(page);
    }

    public static StreamFilter getPageFilters(Page page) {
        return FilterFactory.create(2);
    }

    /**
     * A stream object holding the data encoded by the encoder, with the filter that decodes it.
     */
    public static StreamNode createStreamData(StreamEncoder encoder, StreamFilter filter, byte[] data) {
        StreamNode stream = new StreamNode();
        stream.addStreamObject(filter, stream, new ByteArrayStream(encoder.encode(data)));
        return stream;
    }

    public static PdfStream createStream(Page page, StreamNode data) {
        data.setDelegate(page.getDelegate());
        return data;
    }

    /**
     * The stream as a new indirect object of the page's document.
     */
    public static IndirectObject createIndirectStream(Page page, int objectNumber, int generation, PdfStream stream) {
        return createIndirectObject(page, objectNumber, generation, stream);
    }

    public static CharStream openCharStream(ByteArrayStream data) {
        return createWriter(data);
    }

    public static PdfObject newNull() {
        return new NullNode();
    }

    /**
     * Registers the value with the owner's document as indirect object num gen.
     */
    public static void putObject(PdfCatalog owner, int objectNumber, int generation, PdfObject value) {
        createIndirectObject(owner, objectNumber, generation, value);
    }

    /**
     * A new indirect object num gen holding the value, registered with the owner's document.
     */
    public static IndirectObject createIndirectObject(PdfCatalog owner, int objectNumber, int generation, PdfObject value) {
        IndirectNode indirect = new IndirectNode(owner, objectNumber, generation);
        indirect.setValue(value);
        owner.getXrefTable().addObject(indirect);
        return indirect;
    }

    /**
     * The name-tree node over an indirect dictionary.
     */
    public static app.pdf.objects.NameTree createNameTreeNode(IndirectObject node) {
        return new NamesTreeNode(node);
    }

    public static TokenHandler createTokenHandler() {
        return new ReducingHandler();
    }

    public static InputReader createReader(byte[] data) {
        return new ByteInputReader(new ByteArrayStream(data));
    }

    public static InputReader createReader(SeekableStream source) {
        return new ByteInputReader(source);
    }

    public static CharStream createWriter(SeekableStream target) {
        return new ByteCharStream(target);
    }

    /**
     * A text string: kept as it is where every char fits one byte (PDFDocEncoding covers Latin-1
     * letters), else as UTF-16BE marked FE FF.
     */
    public static PdfObject createTextString(String text, PdfDictionary owner) {
        boolean oneByte = text.chars().allMatch(c -> c < 256);
        String stored = oneByte ? text : "\u00fe\u00ff" + new String(text.getBytes(StandardCharsets.UTF_16BE), StandardCharsets.ISO_8859_1);
        return new StringNode(owner, stored);
    }

    public static PdfDateHolder parseDate(PdfString text) {
        return new PdfDate(text);
    }

    /**
     * A date written into a new string of the owner's document.
     */
    public static PdfDateHolder createDate(CalendarDate date, PdfCatalog owner) {
        return new PdfDate(date, new StringNode(owner, ""));
    }

    /**
     * The document the dictionary belongs to, or the dictionary itself when it stands alone.
     */
    public static PdfCatalog getDocument(PdfDictionary dictionary) {
        return dictionary.getDelegate() != null ? dictionary.getDelegate() : dictionary;
    }

    public static PdfDocumentAccess createContext() {
        return new PdfDocumentAccessImpl();
    }

    /**
     * A reader over the whole source; it takes the bytes in at once, so the source may be shared.
     */
    public static InputReader createReader(SeekableStream source, boolean shared) {
        return new ByteInputReader(source);
    }

    public static XrefTable createXrefTable(PdfDocument document, InputReader reader) {
        return new CrossReferenceTable(document, reader);
    }

    public static PdfVersioned createHeader(String text) {
        return new HeaderNode(text);
    }

    /**
     * Reads the cross-reference sections of the document's source into its table and gives the
     * newest trailer dictionary.
     */
    public static PdfDictionary readTrailerDictionary(PdfDocument document) {
        return XrefReader.read(document);
    }

    public static void applyVersion(PdfDocument document, String version) {
        document.getHeader().setVersion(Double.parseDouble(version));
    }

    /**
     * The revision of the trailer the table was read with, or a new one not yet written.
     */
    public static PdfRevision createRevision(PdfDocument document, PdfDictionary trailerDictionary) {
        Trailer trailer = document.getObjectCache().getTrailer();
        return trailer != null && trailer.getTrailerDictionary() == trailerDictionary ? trailer : new Trailer(trailerDictionary, -1);
    }

    /**
     * Registers the document on its context, and gives a document without a catalog an empty page
     * tree and a catalog.
     */
    public static void initialize(PdfDocument document) {
        document.getContext().setDocument(document);
        PdfDictionary trailer = document.getTrailerDictionary();
        if (trailer.containsKey("Root")) {
            return;
        }
        PdfDictionary pages = createDictionary(document);
        pages.putEntry("Type", createName("Pages"));
        pages.putEntry("Kids", createKidsArray(document));
        pages.putEntry("Count", createNumber(0));
        PdfDictionary catalog = createDictionary(document);
        catalog.putEntry("Type", createName("Catalog"));
        catalog.putEntry("Pages", createIndirectObject(document, document.getObjectCache().nextObjectNumber(), 0, pages));
        trailer.putEntry("Root", createIndirectObject(document, document.getObjectCache().nextObjectNumber(), 0, catalog));
    }

    public static Document createCatalog(IndirectObject node) {
        return new DocumentCatalog(node);
    }

    public static PageNode createPageTree(IndirectObject node) {
        return createPageNode(node);
    }

    public static PdfDocument createDocument(ByteArrayStream source, int version) {
        return new PdfDocument(source, version);
    }

    public static SaveStrategy createSaveStrategy(SeekableStream destination, PdfStructure structure) {
        return new SaveHandler(destination, structure);
    }

    public static FullWriter createFullWriter(PdfStructure structure) {
        return new FullWriter();
    }
}
