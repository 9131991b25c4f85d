/*
 * The state shared by the records of one parse.
 */
package pdf.attachments.core.context;

public class Context {
}
