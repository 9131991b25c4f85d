/*
 * An entry of a Telemetry record; it carries no data of its own.
 */
package app.graph.records;

public class Item {
}
