/*
 * The MD5 digest (java.security).
 */
package app.imaging.core.runtime.lang.system.security.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Returns the 16-byte MD5 hash of the given bytes, taking a new MessageDigest on each call so that
 * calls share no state.
 */
public final class DefaultDigest implements Digest {
    @Override
    public byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
