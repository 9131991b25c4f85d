/*
 * Two ways to write a document: a full rewrite or an incremental update.
 */
package pdf.document;

import app.lib.core.common.lang.types.Disposable;

public interface SaveStrategy extends Disposable {
    void writeFull();

    void update();
}
