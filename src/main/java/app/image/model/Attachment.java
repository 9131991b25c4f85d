/*
 * Something attached to an attribute; it carries no data of its own.
 */
package app.image.model;

public class Attachment {
}
