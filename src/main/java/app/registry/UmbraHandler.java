/*
 * The handler HandlerRegistry keeps for UmbraElement.
 */
package app.registry;

import app.common.UmbraElement;

public class UmbraHandler implements Handler<UmbraElement> {
}
