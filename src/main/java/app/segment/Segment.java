/*
 * A segment a Cursor points into; it carries no data of its own.
 */
package app.segment;

public class Segment {
}
