/*
 * Accepts a label and hands back an associated tag object.
 */
package lexer.state;

public interface TagSink
{
    /**
     * @param label the label to set
     */
    void setLabel(String label);

    /**
     * @return the stored tag
     */
    Object getTag();
}
