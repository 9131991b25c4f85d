/*
 * A catalog's encryption description (type only: nothing in the library makes one).
 */
package app.pdf.core.util.security;

public interface EncryptionInfo {
}
