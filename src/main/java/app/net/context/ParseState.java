/*
 * The state shared by the handlers of one parse: the entities and references read so far (an
 * entity's id is its index in entities()) and the current owner, layer and style.
 */
package app.net.context;

import app.net.model.EntityData;
import app.net.model.Reference;

import java.util.List;

public interface ParseState {
    List<EntityData> entities();

    void addEntity(EntityData entity);

    void addReference(Reference reference);

    Object owner();

    Layer layer();

    Style style();

    interface Layer {
        int index();
    }

    interface Style {
        int id();
    }
}
