/*
 * Fixes the leaf key to "Names" and makes every child another NamesTreeNode, so the whole subtree
 * is read with the same key.
 */
package lib.nametree;

import tree.element.IndirectObject;
import tree.element.PdfObject;

public final class NamesTreeNode extends NameTreeNode<String>
{
	public NamesTreeNode(PdfObject dict)
	{
		super(dict);
	}
	
	
	private NamesTreeNode(IndirectObject context, NameTreeNode<String> parent)
	{
		super(context, parent);
	}
	
	
	@Override
	public final NameTreeNode<String> createChild(IndirectObject context, NameTreeNode<String> parent)
	{
		return new NamesTreeNode(context, parent);
	}
	
	
	@Override
	public final String getKey()
	{
		return "Names";
	}
}
