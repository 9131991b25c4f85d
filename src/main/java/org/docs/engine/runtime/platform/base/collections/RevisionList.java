/*
 * The revisions of a document, the current one first.
 */
package org.docs.engine.runtime.platform.base.collections;

import java.util.ArrayList;
import tree.element.PdfRevision;

public class RevisionList extends ArrayList<PdfRevision> {
}
