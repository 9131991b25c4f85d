/*
 * Creates what the cross-reference table parses with: empty objects by kind (see PdfObjectFactory),
 * the token handler and object streams.
 */
package pdf.lib.core.internal.factory;

import lexer.state.TokenHandler;
import org.docs.engine.runtime.factory.PdfObjectFactory;
import tree.element.IndirectObject;
import tree.element.ObjectStream;
import tree.element.PdfCatalog;
import tree.element.PdfObject;

public final class Factory {
    private Factory() {
    }

    public static ObjectStream createObjectStream(PdfObject streamObject) {
        return new ObjectStream((IndirectObject) streamObject);
    }

    public static PdfObject createObject(int kind, PdfCatalog owner) {
        return PdfObjectFactory.createPrimitive(kind, owner);
    }

    public static TokenHandler createHandler() {
        return PdfObjectFactory.createTokenHandler();
    }

    public static PdfObject createPrimitive(int kind) {
        return PdfObjectFactory.createPrimitive(kind, (PdfCatalog) null);
    }
}
