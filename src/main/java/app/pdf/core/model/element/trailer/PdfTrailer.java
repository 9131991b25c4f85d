/*
 * A catalog-level trailer (type only: nothing in the library makes one).
 */
package app.pdf.core.model.element.trailer;

public interface PdfTrailer {
}
