/*
 * A page's resource dictionary, sharing its entries with the dictionary it is made from.
 */
package app.pdf.core.model.objects.stream;

import app.pdf.engine.document.primitives.TreeNode;
import tree.element.PdfDictionary;

public class PdfResources extends TreeNode {
    public PdfResources(PdfDictionary dictionary) {
        super(dictionary);
    }
}
