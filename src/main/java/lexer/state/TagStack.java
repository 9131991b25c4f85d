/*
 * Ordered stack of TagSinks carrying separate dirty and locked flags. ReducingHandler reads its
 * size to decide whether a kind 8 token gets a line break or a space. peekAt counts from the
 * bottom, so copies keep their order.
 */
package lexer.state;

public interface TagStack
{
	/**
	* @param c the tag sink to push
	*/
	void push(TagSink c);

	/**
	* @param b the value to set
	*/
	void setDirty(boolean b);

	/**
	* @return the number of elements on the stack
	*/
	int size();

	boolean isDirty();

	/**
	* @param b the value to set
	*/
	void setLocked(boolean b);

	boolean isLocked();

	/**
	* @param i the index counted from the bottom of the stack
	* @return the tag sink at the specified index
	*/
	TagSink peekAt(int i);

	/**
	* Replaces the contents with those of the given stack.
	* @param source the stack to copy from
	*/
	void copyFrom(TagStack source);

	/**
	* @return a new tag stack containing the elements that were on this stack, which is then cleared
	*/
	TagStack snapshotAndClear();

	/**
	* @return the tag sink removed from the top
	*/
	TagSink pop();
}
