/*
 * A message digest.
 */
package app.imaging.core.runtime.lang.system.security.hash;

public interface Digest {
    byte[] digest(byte[] data);
}
