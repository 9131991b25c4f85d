/*
 * Views a leaf's flat key/value array as entries and reads back the value half of each pair.
 */
package lib.nametree;

import tree.element.PdfArray;
import tree.element.PdfObject;

final class NameEntryList<T extends Comparable>
{
	private PdfArray items;
	private NameTreeNode<T> parent;
	
	
	public NameEntryList(NameTreeNode<T> parent, PdfArray items)
	{
		this.items = items;
		this.parent = parent;
	}
	
	
	// the array holds key/value pairs, two items per entry
	public final int size()
	{
		// Integer division drops a trailing unpaired item, so five items give two entries.
		return this.items.getCount() / 2;
	}
	
	
	// value of the entry at the given pair index
	final PdfObject getValue(int index)
	{
		// Index 2 reads item 5, the value that follows key item 4.
		return this.items.getItem((index << 1) + 1);
	}
}
