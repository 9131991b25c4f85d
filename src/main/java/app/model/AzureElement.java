/*
 * An element type; HandlerRegistry registers AzureHandler for it.
 */
package app.model;

import app.core.Element;

public class AzureElement implements Element {
}
