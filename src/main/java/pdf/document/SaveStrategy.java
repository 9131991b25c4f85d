/*
 * Two ways to write a document: a full rewrite or an incremental update.
 */
package pdf.document;

import app.imaging.engine.core.internal.common.system.Disposable;

public interface SaveStrategy extends Disposable {
    void writeFull();

    void update();
}
