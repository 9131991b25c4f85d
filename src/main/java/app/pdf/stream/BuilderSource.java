/*
 * Exposes only the build step, which returns the resulting ContentBuilder.
 */
package app.pdf.stream;

public interface BuilderSource {
    ContentBuilder build();
}
