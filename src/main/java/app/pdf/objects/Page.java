/*
 * Adds page content building and page attributes to the catalog contract.
 */
package app.pdf.objects;

import tree.element.PdfCatalog;
import app.pdf.stream.ContentBuilder;

public interface Page extends PdfCatalog {
   ContentBuilder getContentBuilder();

   PageAccess getAttributes();
}
