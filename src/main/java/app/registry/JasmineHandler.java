/*
 * The handler HandlerRegistry keeps for JasmineElement.
 */
package app.registry;

import app.model.JasmineElement;

public class JasmineHandler implements Handler<JasmineElement> {
}
