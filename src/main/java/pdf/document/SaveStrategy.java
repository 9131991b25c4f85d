/*
 * Two ways to write a document: a full rewrite or an incremental update.
 */
package pdf.document;

import app.lib.core.common.lang.types.ValueHolder;

public interface SaveStrategy extends ValueHolder {
    void writeFull();

    void update();
}
