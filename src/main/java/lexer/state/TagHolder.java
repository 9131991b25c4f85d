/*
 * Stores a label and an index handed in from outside, and returns its tag; the constructor sets
 * only the index.
 */
package lexer.state;

/**
 * Holds a label, a tag and an index.
 */
public class TagHolder implements TagSink
{
	private String label;
	private Object tag;
	private int index;

	/**
	* @param i the index
	*/
	public TagHolder(int i)
	{
		this.index = i;
	}

	/**
	* @param value the label to set
	*/
	@Override
	public void setLabel(String value)
	{
		label = value;
	}

	/**
	* @return the stored tag
	*/
	@Override
	public Object getTag()
	{
		return tag;
	}
}
