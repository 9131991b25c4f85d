/*
 * Wraps a node's "Kids" array and turns each item into a child node through the parent's
 * createChild, resolving the item's indirect reference first.
 */
package lib.nametree;

import tree.element.PdfArray;

final class KidNodeList<T extends Comparable>
{
	private PdfArray items;
	private NameTreeNode<T> parent;
	
	
	public KidNodeList(NameTreeNode<T> parent, PdfArray items)
	{
		this.items = items;
		this.parent = parent;
	}
	
	
	private NameTreeNode<T> createChild(int index)
	{
		return this.parent.createChild(items.getItem(index).getIndirect(), this.parent);
	}
	
	
	/**
	 * Each call builds a new node, so nothing a child caches survives between calls.
	 */
	public final NameTreeNode<T> getChild(int index)
	{
		return this.createChild(index);
	}
	
	
	public final int size()
	{
		return this.items.getCount();
	}
}
