/*
 * A typed view of a dictionary: it shares the entries of the dictionary it is made from, so
 * changes through either are seen by both.
 */
package app.pdf.engine.document.primitives;

import tree.element.DictionaryNode;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;

public class TreeNode extends DictionaryNode {
    public TreeNode(PdfDictionary dictionary) {
        super(dictionary);
    }

    /**
     * A new empty dictionary of the catalog's document.
     */
    public TreeNode(PdfCatalog catalog) {
        super(catalog);
    }
}
