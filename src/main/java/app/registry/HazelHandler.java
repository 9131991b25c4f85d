/*
 * The handler HandlerRegistry keeps for HazelElement.
 */
package app.registry;

import app.model.HazelElement;

public class HazelHandler implements Handler<HazelElement> {
}
