/*
 * A LinkHolder subtype that declares nothing beyond what LinkHolder provides.
 */
package app.graph.records;

public class Report
extends LinkHolder {
}
