/*
 * The root of the library's plain object classes.
 */
package app.pdf.core.common.system.lang;

public abstract class BaseObject {
}
