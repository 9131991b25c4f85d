/*
 * Reads a tree of dictionary nodes in which an inner node lists children in a "Kids" array and a
 * leaf holds a flat key/value array under the key a subclass gives through getKey, then counts the
 * entries or gathers their values depth-first in tree order. getKids and getNames lazily wrap
 * those arrays in KidNodeList and NameEntryList, and children come back through createChild, so
 * one subclass reads the whole subtree. A node that has "Kids" is treated as inner and its own
 * names array is never read.
 */
package lib.nametree;

import pdf.core.attachments.internal.common.base.collections.sequences.ValueSequence;
import tree.element.IndirectObject;
import tree.element.PdfObject;

abstract class NameTreeNode<T extends Comparable>
{
	protected PdfObject dict;
	
	
	public NameTreeNode(PdfObject dict)
	{
		this.dict = dict;
	}
	
	
	/**
	 * The parent is accepted but not stored.
	 */
	NameTreeNode(PdfObject dict, NameTreeNode<T> parent)
	{
		this.dict = dict;
	}
	
	
	private boolean isEmpty()
	{
		// A null dictionary, or an object that is not a dictionary, makes the node empty, giving
		// no entries and a count of zero.
		return this.dict == null || dict.toDictionary() == null;
	}
	
	
	private void collectInto(ValueSequence<PdfObject> target)
	{
		if (this.isEmpty())
		{
			return;
		}
		
		if (this.getKids() != null)
		{
			for (int i = 0; i < this.getKids().size(); i++)
			{
				this.getKids().getChild(i).collectInto(target);
			}
			
			return;
		}
		
		if (this.getNames() != null)
		{
			for (int i = 0; i < this.getNames().size(); i++)
			{
				target.add(this.getNames().getValue(i));
			}
		}
	}
	
	
	public abstract NameTreeNode<T> createChild(IndirectObject context, NameTreeNode<T> parent);
	
	
	/**
	 * -1 marks a count not yet worked out; once set it is never reset, so later changes to the
	 * dictionary do not show in count.
	 */
	private int cachedCount = -1;
	
	
	public int count()
	{
		if (this.isEmpty()) return 0;
		
		if (cachedCount == -1)
		{
			if (this.getKids() != null)
			{
				cachedCount = 0;
				for (int i = 0; i < this.getKids().size(); i++)
				{
					cachedCount += this.getKids().getChild(i).count();
				}
			}
			else
			{
				cachedCount = this.getNames() == null ? 0 : this.getNames().size();
			}
		}
		
		return cachedCount;
	}
	
	
	public abstract String getKey();
	
	
	public ValueSequence<PdfObject> getEntries()
	{
		ValueSequence<PdfObject> retval = new ValueSequence<PdfObject>();
		
		if (this.isEmpty())
		{
			return retval;
		}
		
		this.collectInto(retval);
		
		return retval;
	}
	
	
	private KidNodeList<T> kids;
	public KidNodeList<T> getKids()
	{
		if (kids == null && dict.toDictionary().containsKey("Kids"))
		{
			kids = new KidNodeList<T>(this, dict.toDictionary().getResolvedEntry("Kids").toArray());
		}
		
		return kids;
	}
	
	
	private NameEntryList<T> names;
	public NameEntryList<T> getNames()
	{
		if (this.isEmpty())
		{
			return null;
		}
		
		if (this.names == null && dict.toDictionary().containsKey(this.getKey()))
		{
			this.names = new NameEntryList<T>(this, dict.toDictionary().getResolvedEntry(this.getKey()).toArray());
		}
		
		return this.names;
	}
}
