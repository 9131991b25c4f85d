/*
 * The base of the parsed tree's nodes; validate checks a node's state.
 */
package pdf.attachments.core.nodes;

public abstract class Node {
   protected Node() {
   }

   protected void validate() {
   }
}
