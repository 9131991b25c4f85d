/*
 * Checks that PropertyBag stores values by name and tells every observer about each change, that
 * ModelCollection turns list elements into models, and that TypeHandlers treats primitive and
 * boxed types alike. Model is a minimal subclass: it reads and writes typed properties through
 * getProperty and setProperty.
 */
package app.imaging.bindings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

import app.imaging.engine.core.collections.Dictionary;
import app.render.util.BlockUtils;
import pdf.library.core.base.runtime.system.collections.ObjectList;

public class PropertyBagTest {

    public static class Model extends PropertyBag {
        public Model() {
        }

        public Model(Dictionary<String, Object> values) {
            super(values);
        }

        int getWidth() {
            // When width has never been set, the typed read returns 0 (asserted below), not null.
            return getProperty(int.class, "width");
        }

        void setWidth(int w) {
            setProperty("width", w);
        }

        String getName() {
            return getProperty(String.class, "name");
        }
    }

    @Test
    public void setPropertyNotifiesObservers() {
        Model m = new Model();
        int[] calls = new int[1];
        // The two observers add 1 and 10 per notification. Two setWidth calls give 2*11 = 22, and
        // markChanged adds one more round, reaching 33.
        m.observers.add(new CallbackNotifier(() -> calls[0]++));
        m.observers.add(new ReloadListener(() -> calls[0] += 10));
        assertEquals(0, m.getWidth());
        assertNull(m.getName());
        m.setWidth(7);
        m.setWidth(8);
        assertEquals(8, m.getWidth());
        assertEquals(22, calls[0]);
        m.markChanged();
        assertEquals(33, calls[0]);
    }

    @Test
    public void modelCollectionConvertsElements() throws Exception {
        Dictionary<String, Object> values = new Dictionary<>();
        values.addEntry("width", 3);
        ObjectList<Object> source = new ObjectList<>();
        source.addItem(values);
        Model model = new Model();
        source.addItem(model);
        // The converted models sit in a private field, so the test reads it by reflection.
        java.lang.reflect.Field field = ModelCollection.class.getDeclaredField("models");
        field.setAccessible(true);
        ObjectList<?> models = (ObjectList<?>) field.get(new ModelCollection<Model>(Model.class, source));
        // A dictionary element becomes a new Model that carries its entries, which gives width 3.
        // A Model element is kept as the same instance.
        assertEquals(3, ((Model) models.get(0)).getWidth());
        assertSame(model, models.get(1));

        source.addItem("text");
        try {
            // A String element is neither a dictionary nor a Model, so the constructor throws
            // ClassCastException.
            new ModelCollection<Model>(Model.class, source);
            throw new AssertionError("a string is no model");
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void typeHandlersShareOneHandlerPerBoxedPair() {
        // int and Integer map to one handler instance.
        assertSame(TypeHandlers.handlers.getEntry(BlockUtils.typeOf(int.class)),
                TypeHandlers.handlers.getEntry(BlockUtils.typeOf(Integer.class)));
        ObjectList<Object> target = new ObjectList<>();
        target.addItem("old");
        ObjectList<String> models = new ObjectList<>();
        models.addAll(Arrays.asList("a", "b"));
        // copyInto replaces the old contents of target, so "old" is gone, and it returns target
        // itself.
        assertSame(target, TypeHandlers.copyInto(target, models));
        assertEquals(Arrays.asList("a", "b"), target);
    }
}
