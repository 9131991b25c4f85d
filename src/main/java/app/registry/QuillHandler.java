/*
 * The handler HandlerRegistry keeps for QuillElement.
 */
package app.registry;

import app.model.QuillElement;

public class QuillHandler implements Handler<QuillElement> {
}
