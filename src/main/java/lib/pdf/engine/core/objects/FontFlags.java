/*
 * A font's type, subtype or descriptor flags.
 */
package lib.pdf.engine.core.objects;

public interface FontFlags {
}
