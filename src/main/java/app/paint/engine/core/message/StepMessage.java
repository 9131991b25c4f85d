/*
 * Tells a layer to bring its draw state in line with its steps before they run.
 */
package app.paint.engine.core.message;

import app.graph.records.BaseMessage;

public class StepMessage extends BaseMessage {
}
