/*
 * The PDF stream token: a dictionary followed by its data.
 */
package app.lib.core.document.objects;

public interface StreamObject {
}
