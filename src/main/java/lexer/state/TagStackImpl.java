/*
 * Keeps TagSinks on an ObjectStack along with dirty and locked flags that only their setters
 * change; copies are rebuilt bottom first.
 */
package lexer.state;

import app.lib.core.common.lang.types.collections.ObjectStack;

/**
 * TagStack backed by an object stack.
 */
public class TagStackImpl implements TagStack
{
	private boolean dirty;
	private boolean locked;
	private ObjectStack stack;

	public TagStackImpl()
	{
		this.stack = new ObjectStack();
	}

	/**
	* @param source the stack to copy from
	*/
	public TagStackImpl(TagStack source)
	{
		// Runs the default constructor first, so the backing stack exists before copying.
		this();
		copyFrom(source);
	}

	/**
	* @param c the tag sink to push
	*/
	@Override
	public void push(TagSink c)
	{
		stack.push(c);
	}

	/**
	* @param value the value to set
	*/
	@Override
	public void setDirty(boolean value)
	{
		dirty = value;
	}

	/**
	* @return the number of elements on the stack
	*/
	@Override
	public int size()
	{
		return stack.size();
	}

	@Override
	public boolean isDirty()
	{
		return dirty;
	}

	/**
	* @param value the value to set
	*/
	@Override
	public void setLocked(boolean value)
	{
		locked = value;
	}

	@Override
	public boolean isLocked()
	{
		return locked;
	}

	/**
	* @param i the index counted from the bottom of the stack
	* @return the element of the stack that is at the specified location
	*/
	@Override
	public TagSink peekAt(int i)
	{
		// Copies the whole stack to an array on every call and reverses the index against the
		// array order; with 3 elements, i 0 reads c[2].
		TagSink[] c = new TagSink[stack.size()];
		stack.toArray(c);
		return c[size() - 1 - i];
	}

	/**
	* Replaces the contents with those of the given stack.
	*
	* @param source the stack to copy from
	*/
	@Override
	public void copyFrom(TagStack source)
	{
		clearStack();

		// Pushing from index 0 upward rebuilds the stack bottom first and keeps the source's
		// order; each peekAt copies the source, so this takes quadratic time.
		for (int i = 0; i < source.size(); i++)
		{
			push(source.peekAt(i));
		}
	}

	/**
	* Creates a snapshot of the stack and clears it.
	*
	* @return a snapshot of the current stack
	*/
	@Override
	public TagStack snapshotAndClear()
	{
		// The snapshot gets the elements but not the dirty or locked flags, which start false in
		// the new instance.
		TagStackImpl snapshot = new TagStackImpl(this);
		stack.clear();
		return snapshot;
	}

	/**
	* @return the element that was at the top of the stack
	*/
	@Override
	public TagSink pop()
	{
		return (TagSink)stack.pop();
	}

	/**
	* Clears the stack.
	*/
	public void clearStack()
	{
		stack.clear();
	}
}
