/*
 * An element type; HandlerRegistry registers JasmineHandler for it.
 */
package app.model;

import app.core.Element;

public class JasmineElement implements Element {
}
