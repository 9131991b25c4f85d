/*
 * Declares an empty, package-private abstract class that extends BaseObject and adds no members.
 */
package app.pdf.core.document.graphics.content.operators.parsing;

import app.pdf.core.common.system.lang.BaseObject;

abstract class AbstractRequest extends BaseObject {
}
