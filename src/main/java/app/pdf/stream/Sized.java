/*
 * Reports a count as an int through the single method size.
 */
package app.pdf.stream;

public interface Sized {
    int size();
}
