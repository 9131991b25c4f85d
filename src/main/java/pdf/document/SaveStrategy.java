/*
 * Two ways to write a document: a full rewrite or an incremental update.
 */
package pdf.document;

import org.docs.engine.runtime.platform.base.ValueHolder;

public interface SaveStrategy extends ValueHolder {
    void writeFull();

    void update();
}
