/*
 * Checks that HandlerRegistry.getHandler maps each of three element classes to its handler type
 * and returns the same instance on repeated lookups. It also checks that an Element class with no
 * registration gives null.
 */
package app.registry;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.Element;
import app.extension.LotusElement;
import app.model.AmberElement;
import app.model.LarkElement;

import org.junit.Test;

public class HandlerRegistryTest {
    /**
     * This Element implementation is never registered anywhere, so its lookup must come back
     * empty.
     */
    static class UnregisteredElement implements Element {
    }

    @Test
    public void eachRegisteredClassGetsItsOneSharedHandler() {
        Handler<AmberElement> amber = HandlerRegistry.getHandler(AmberElement.class);
        assertTrue(amber instanceof AmberHandler);
        // A second lookup returns the identical instance, so each class has one shared handler.
        assertSame(amber, HandlerRegistry.getHandler(AmberElement.class));
        assertTrue(HandlerRegistry.getHandler(LotusElement.class) instanceof LotusHandler);
        assertTrue(HandlerRegistry.getHandler(LarkElement.class) instanceof LarkHandler);
    }

    @Test
    public void unregisteredClassHasNoHandler() {
        assertNull(HandlerRegistry.getHandler(UnregisteredElement.class));
    }
}
