/*
 * Wraps one node of a PDF page tree, which is either an intermediate node with Kids and Count or a
 * leaf page, and inserts, finds and removes pages by a 1-based page index. The dictionary, parent,
 * wrapped kids and kid array are read lazily and cached in fields. Edits write Kids and Count into
 * the dictionary and then patch or reset those caches. Insertion and removal first use
 * findPageNode to locate the holding node and the Kids position. They then carry the Count change
 * up through getParent to the root. Leaves report a Count of 0, and only leaves get attributes and
 * a ContentBuilder.
 */
package app.pdf.objects;

import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfCatalog;
import tree.element.PdfDictionary;
import tree.element.IndirectNode;
import tree.element.PdfNumber;
import tree.element.PdfObject;
import app.pdf.stream.ContentBuilder;
import app.pdf.core.util.base.common.MissingEntryException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import app.pdf.core.util.base.common.PdfException;
import app.pdf.core.util.base.common.collections.PageNodeCollection;
import app.pdf.core.util.base.common.collections.PageNodeList;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import org.docs.engine.runtime.factory.PdfObjectFactory;

public final class PageTreeNode extends IndirectNode implements PageNode {
   /**
    * Cached wrapper of the Parent entry; it stays null for the root, so getParent reads the
    * dictionary again on every call there.
    */
   private PageNode parent;
   /**
    * Lazily built wrappers of the Kids entries, filled by getKids; setting it to null
    * forces a rebuild from the Kids array.
    */
   private PageNodeList kids = null;
   private PageAccess attributes;
   private ContentBuilder contentBuilder;
   private PdfDictionary dictionary;
   /**
    * Array snapshot of the kids for getElements; it is reset to null whenever Kids changes.
    */
   private PageNode[] children = null;
   // 0 = not yet determined, 1 = page, 2 = intermediate pages node
   private int nodeType = 0;

   public PageTreeNode(IndirectObject owner) {
      // Wraps an existing object and reuses its object number and generation.
      super(owner, owner.getObjectNumber(), owner.getGeneration());
   }

   public PageTreeNode(PdfCatalog catalog) {
      // Creates a new, empty intermediate node numbered by the document, with no kids and a Count
      // of 0.
      super(catalog, catalog.getXrefTable().nextObjectNumber(), 0);
      PdfDictionary dict = PdfObjectFactory.createDictionary(this);
      dict.setEntry("Type", PdfObjectFactory.createName("Pages"));
      dict.setEntry("Kids", PdfObjectFactory.createKidsArray(catalog));
      dict.setEntry("Count", PdfObjectFactory.createNumber(0));
      this.setValue(dict);
      catalog.getXrefTable().addObject(this);
   }

   public PageTreeNode(PageNode parentNode) {
      // Creates a new leaf whose Parent entry points at the given node; the constructor does not
      // add it to that node's Kids, which insertPage does.
      super(parentNode, parentNode.getXrefTable().nextObjectNumber(), 0);
      PdfDictionary dict = PdfObjectFactory.createDictionary(this);
      dict.setEntry("Type", PdfObjectFactory.createName("Page"));
      dict.setEntry("Parent", parentNode);
      this.setValue(dict);
      parentNode.getXrefTable().addObject(this);
   }

   // Finds the node whose Kids hold the given page index; oldPageIndex[0] receives the position within those Kids
   private PageNode findPageNode(int index, int[] oldPageIndex) {
      PageTreeNode node;
      // oldPageIndex[0] counts the pages passed so far; e.g. with three leaf kids and index 2, kid
      // 0 raises the count to 1, then kid 1 matches 1 + 1 == 2, so this node is returned with
      // position 1.
      for(int pageCount = 0; pageCount < this.getKids().size(); ++pageCount) {
         if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).isPage() && oldPageIndex[0] + 1 == index) {
            oldPageIndex[0] = pageCount;
            node = this;
            return node;
         }

         if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).isPage()) {
            ++oldPageIndex[0];
         } else {
            // An intermediate kid reached after the count has already passed index gives the
            // current Kids position.
            if (oldPageIndex[0] > index) {
               oldPageIndex[0] = pageCount;
               node = this;
               return node;
            }

            // The target lies inside this kid's subtree, so the search recurses and carries the
            // running count along.
            if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).getCount().getInt() + oldPageIndex[0] >= index) {
               return ((PageTreeNode)PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class)).findPageNode(index, oldPageIndex);
            }

            oldPageIndex[0] += PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).getCount().getInt();
         }
      }

      // When no kid matches, this node is the holder and the position becomes its Count.
      oldPageIndex[0] = this.getCount().getInt();
      node = this;
      return node;
   }

   private PageNode findPage(int index, int[] oldPageIndex) {
      // The body always returns, so the loop runs at most once; when the pages before this node
      // plus its Count cannot reach index, the result is null.
      while(oldPageIndex[0] + this.getCount().getInt() >= index) {
         for(int pageCount = 0; pageCount < this.getKids().size(); ++pageCount) {
            if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).isPage() && oldPageIndex[0] + 1 == index) {
               // Returns the leaf itself, while findPageNode returns its holder.
               return PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class);
            }

            if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).isPage()) {
               ++oldPageIndex[0];
            } else {
               if (oldPageIndex[0] > index) {
                  return null;
               }

               if (PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).getCount().getInt() + oldPageIndex[0] >= index) {
                  return ((PageTreeNode)PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class)).findPage(index, oldPageIndex);
               }

               oldPageIndex[0] += PdfObjectAccessor.cast(this.getKids().get(pageCount), PageNode.class).getCount().getInt();
            }
         }

         return null;
      }

      return null;
   }

   private void setCount(PdfNumber count) {
      if (count == null) {
         throw new NullArgumentException("value");
      } else {
         // Replaces the Count entry of the underlying dictionary; a null value is rejected before
         // that.
         this.getDictionary().putEntry("Count", count);
      }
   }

   private PdfDictionary getDictionary() {
      if (this.dictionary == null) {
         // The value is cast once and cached, and the cast assumes it is a dictionary.
         this.dictionary = (PdfDictionary)this.getValue();
      }

      return this.dictionary;
   }

   /**
    * Inserts a new leaf so that it becomes page index; index is clamped to 1..Count+1, e.g. with
    * Count 3 a request for 10 becomes 4 and appends.
    */
   @Override
   public final Page insertPage(int index) {
      if (index > this.getCount().getInt() + 1) {
         index = this.getCount().getInt() + 1;
      }

      if (index <= 0) {
         index = 1;
      }

      PageNode node;
      int kidsCount;
      // For an existing index, the new page goes before the page now at that index; otherwise it
      // is appended at the end of this node's own Kids.
      if (index <= this.getCount().getInt()) {
         int[] _pageIndex = new int[]{0};
         node = this.findPageNode(index, _pageIndex);
         kidsCount = _pageIndex[0];
      } else {
         kidsCount = this.getDictionary().getResolvedEntry("Kids").toArray().getCount();
         node = this;
      }

      // A leaf cannot hold kids, so a leaf chosen as the holder means the tree is inconsistent.
      if (((PageTreeNode)node).isPage()) {
         throw new PdfException("Invalid page tree.");
      } else {
         PdfArray kids = ((PageTreeNode)node).getDictionary().getResolvedEntry("Kids").toArray();
         PageTreeNode newPage = new PageTreeNode(node);
         kids.insert(newPage, kidsCount);
         ((PageTreeNode)node).setCount(PdfObjectFactory.createNumber(((PageTreeNode)node).getCount().getInt() + 1));
         PageNode parent = ((PageTreeNode)node).getParent();

         // Each ancestor's Count includes this subtree, so each one is raised by one, up to the
         // root.
         while(parent != null) {
            ((PageTreeNode)parent).setCount(PdfObjectFactory.createNumber(((PageTreeNode)parent).getCount().getInt() + 1));
            parent = ((PageTreeNode)parent).getParent();
         }

         // Patches the cached kids in place, keeping their positions aligned with the Kids array.
         if (((PageTreeNode)node).kids != null) {
            ((PageTreeNode)node).kids.insert(kidsCount, newPage);
         }

         ((PageTreeNode)node).children = null;
         // The page is returned only when its attributes have MediaBox and Resources once its
         // content has been built.
         newPage.getContentBuilder().build();
         if (newPage.getAttributes().getMediaBox() == null) {
            throw new MissingEntryException("MediaBox");
         } else if (newPage.getAttributes().getResources() == null) {
            throw new MissingEntryException("Resources");
         } else {
            return newPage;
         }
      }
   }

   /**
    * Resolves the Parent entry and wraps its indirect object in a new node through the factory.
    */
   @Override
   public final PageNode getParent() {
      if (this.parent == null) {
         PdfObject pdfObject = this.getDictionary().getResolvedEntry("Parent");
         if (pdfObject != null) {
            this.parent = PdfObjectFactory.createPageNode(pdfObject.getIndirect());
         }
      }

      return this.parent;
   }

   /**
    * Leaves always report 0, so counts can be summed over kids that mix leaves and nodes.
    */
   @Override
   public final PdfNumber getCount() {
      return !this.isPage() ? this.getDictionary().getResolvedEntry("Count").toPdfNumber() : PdfObjectFactory.createNumber(0);
   }

   /**
    * A node counts as a leaf when Type is Page; if Type is absent, it counts as a leaf only when
    * neither Kids nor Count is present.
    */
   @Override
   public final boolean isPage() {
      if (this.nodeType == 0) {
         this.nodeType = (this.getDictionary().containsKey("Type")
            ? "Page".equals(this.getDictionary().getResolvedEntry("Type").toPdfName().getName())
            : !this.getDictionary().containsKey("Kids") && !this.getDictionary().containsKey("Count")) ? 1 : 2;
      }

      return this.nodeType == 1;
   }

   @Override
   public final Page getPage(int index) {
      // Clamps index the same way insertPage does; e.g. with Count 3 an index of 4 stays 4, and
      // findPage then returns null because 0 + 3 < 4.
      if (index > this.getCount().getInt() + 1) {
         index = this.getCount().getInt() + 1;
      }

      if (index <= 0) {
         index = 1;
      }

      while(true) {
         PdfObject parentObject = this.getParent();
         if (parentObject != null) {
            if (parentObject.isReference()) {
               parentObject = parentObject.getIndirect().getObject();
            }

            // A Parent that is not a dictionary means the tree is inconsistent.
            if (!parentObject.isDictionary()) {
               throw new PdfException("Invalid page tree.");
            }
         }

         // The counter starts at 0, so index is relative to this node's subtree.
         return (Page)this.findPage(index, new int[]{0});
      }
   }

   /**
    * Only leaves get a ContentBuilder, which is created once and cached; intermediate nodes return
    * null.
    */
   @Override
   public final ContentBuilder getContentBuilder() {
      if (!this.isPage()) {
         return null;
      } else {
         if (this.contentBuilder == null) {
            this.contentBuilder = PdfObjectFactory.createContent(this);
         }

         return this.contentBuilder;
      }
   }

   /**
    * Passes Count + 1, so a new page is appended at the end of this node's Kids.
    */
   @Override
   public final Page appendPage() {
      return this.insertPage(this.getCount().getInt() + 1);
   }

   /**
    * Follows Parent links until it reaches a node with no Parent; a root returns itself.
    */
   public final PageNode getRoot() {
      PageNode node = this.getParent();
      PageNode root = this;

      for(; node != null; node = node.getParent()) {
         root = node;
      }

      return root;
   }

   /**
    * Removes the page at index and returns true; when index is outside 1..Count it returns false
    * and changes nothing.
    */
   @Override
   public final boolean removePage(int index) {
      if (index <= this.getCount().getInt() && index >= 1) {
         int[] _pageIndex = new int[]{0};
         PageTreeNode node = (PageTreeNode)this.findPageNode(index, _pageIndex);
         int kidsCount = _pageIndex[0];
         PdfArray kids = node.getDictionary().getResolvedEntry("Kids").toArray();
         // The page is fetched in this node's subtree, which index counts within, before Kids and the
         // Counts shrink, because those edits would shift index onto the next page.
         Page page = this.getPage(index);
         node.getXrefTable().removeObject((IndirectObject)page);
         kids.remove(kidsCount);
         node.setCount(PdfObjectFactory.createNumber(node.getCount().getInt() - 1));
         PageTreeNode parent = (PageTreeNode)node.getParent();
         if (parent != null) {
            // Drops the parent's cached kids and array so they are rebuilt from the dictionary on
            // next use.
            parent.children = null;
            parent.kids = null;
         }

         while(parent != null) {
            parent.setCount(PdfObjectFactory.createNumber(parent.getCount().getInt() - 1));
            parent = (PageTreeNode)parent.getParent();
         }

         if (node.kids != null) {
            node.kids.remove(kidsCount);
         }

         node.children = null;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final PageAccess getAttributes() {
      // Attributes exist only for leaves, so intermediate nodes return null.
      if (this.isPage() && this.attributes == null) {
         this.attributes = PdfObjectFactory.createAttributes(this);
      }

      return this.attributes;
   }

   @Override
   public final PageNode[] getElements() {
      // Leaves keep null here; the size call fills kids first, and the loop then reads that field
      // directly.
      if (this.children == null && !this.isPage()) {
         PageNode[] elements = new PageNode[this.getKids().size()];

         for(int i = 0; i < this.getKids().size(); ++i) {
            elements[i] = PdfObjectAccessor.cast(this.kids.get(i), PageNode.class);
         }

         this.children = elements;
      }

      return this.children;
   }

   @Override
   public final PageNodeList getKids() {
      // Each Kids entry is resolved to its indirect object and wrapped, so list positions match
      // the Kids array.
      if (this.kids == null) {
         PdfArray arr = this.getDictionary().getResolvedEntry("Kids").toArray();
         this.kids = new PageNodeCollection();

         for(int i = 0; i < arr.getCount(); ++i) {
            this.kids.add(PdfObjectFactory.createPageNode(arr.get(i).getIndirect()));
         }
      }

      return this.kids;
   }
}
