/*
 * Base of option objects; subclasses free what they hold in releaseResources.
 */
package app.image.model;

public abstract class OptionsBase {
    protected OptionsBase() {
    }

    protected void releaseResources() {
    }
}
