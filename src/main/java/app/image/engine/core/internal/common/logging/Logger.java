/*
 * Reports errors the image code recovers from.
 */
package app.image.engine.core.internal.common.logging;

public final class Logger {
    private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("app.image");

    private Logger() {
    }

    public static void error(String message) {
        LOG.severe(message);
    }
}
