/*
 * An element type; HandlerRegistry registers UmbraHandler for it.
 */
package app.common;

import app.core.Element;

public class UmbraElement implements Element {
}
