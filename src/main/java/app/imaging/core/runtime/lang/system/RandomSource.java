/*
 * Random numbers from a cryptographically strong generator.
 */
package app.imaging.core.runtime.lang.system;

import java.security.SecureRandom;

public final class RandomSource {
    private final SecureRandom random = new SecureRandom();

    public int nextInt() {
        return random.nextInt();
    }
}
