/*
 * Wraps one page-tree node and reads or writes its page dictionary. When the page itself lacks
 * Rotate, CropBox, MediaBox or Resources, the value is taken from the nearest ancestor node. Boxes
 * and resources are cached in fields after the first lookup, and the getters never recheck the
 * dictionary, so resetCaches must be called after edits made elsewhere. Some reads write:
 * getMediaBox may store a default MediaBox, and getResources may add a new Resources entry.
 * Content streams are changed through setContents and insertContent, which remove replaced objects
 * from the owning document.
 */
package app.pdf.objects;

import org.docs.engine.runtime.factory.PdfObjectFactory;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import app.pdf.core.attachments.support.exception.InvalidArgumentException;
import app.image.codec.core.runtime.base.errors.NullArgumentException;
import pdf.document.CharPredicates;
import tree.element.IndirectObject;
import tree.element.PdfArray;
import tree.element.PdfDictionary;
import tree.element.PdfNumber;
import tree.element.PdfObject;
import tree.element.PdfUtils;
import app.pdf.core.model.objects.stream.PdfResources;

public class PdfPage implements PageAccess {

	private PdfRectangle cachedArtBox;
	private PdfRectangle cachedTrimBox;
	/**
	 * Filled by getMediaBox and by setSize, so a size written through setSize is returned without
	 * rereading the dictionary.
	 */
	private PdfRectangle cachedMediaBox;
	private PdfRectangle cropBoxCache;
	private PdfResources resourcesCache;
	/**
	 * The indirect object whose value is the page dictionary; every read and write goes through
	 * it, and its parent chain is the inheritance path.
	 */
	private PageNode pageTreeNode;

	public PdfPage(PageNode pageTreeNode) {

		if (pageTreeNode== null)
			throw new NullArgumentException("pageTreeNode");

		// Only leaf pages are accepted, since inheritance lookups follow getParent on this
		// wrapper.
		if (!pageTreeNode.isPage())
			throw new InvalidArgumentException("Parameter pageTreeNode should be page.");

		this.pageTreeNode = pageTreeNode;
	}

	private PdfObject getEntry(String key) {
		// Resolves the entry and then any indirect reference, so callers get the value itself;
		// callers check hasEntry first.
		return PdfUtils.resolveIndirect(getPageDictionary().getResolvedEntry(key));
	}

	private PdfDictionary getPageDictionary() {
		// Casts without checking, so a node whose value is not a dictionary fails here with
		// ClassCastException.
		return (PdfDictionary)this.pageTreeNode.getObject();
	}

	private boolean hasEntry(String key) {
		return getPageDictionary().containsKey(key);
	}

	// Walks up the page tree and returns the first ancestor's value for the key.
	private PdfObject findInheritedEntry(String key) {

		PageNode parent = this.pageTreeNode;
		PdfDictionary pdfDictionary;

		do
		{
			// Starts from the parent, so the page's own entry is never examined here; callers
			// check it first with hasEntry.
			parent = parent.getParent();
			// Reaching the root (no parent) or a node whose value is the null object ends the search with
			// null.
			if ((parent == null) || parent.getObject().isNull())
				return null;

			pdfDictionary = PdfObjectAccessor.castTo(parent.getObject(), PdfDictionary.class);
		}
		while (!pdfDictionary.containsKey(key));

		return pdfDictionary.getResolvedEntry(key);
	}

	@Override
	public void setSize(double width, double height) {

		// The array holds [0 0 width height]; for example setSize(612, 792) gives a box from the
		// origin to 612 by 792.
		PdfArray pdfArray = PdfObjectFactory.createArray(getPageDictionary());
		pdfArray.addValues(PdfObjectFactory.createNumber(0), PdfObjectFactory.createNumber(0), PdfObjectFactory.createNumber(width), PdfObjectFactory.createNumber(height));

		PdfObject mediaBox = getPageDictionary().getResolvedEntry("MediaBox");
		// If MediaBox resolves to an indirect object, that object's value is replaced so every
		// holder of the reference sees the new box; otherwise a direct entry is written.
		if ((mediaBox != null) && mediaBox.isReference())
			mediaBox.getIndirect().setValue(pdfArray);
		else
			getPageDictionary().putEntry("MediaBox", pdfArray);

		this.cachedMediaBox = PdfObjectFactory.toRectangle(pdfArray);
    }

	public PdfObject getContentsObject() {
		// Returns the raw entry, without the resolving that getContents does.
		return getPageDictionary().getEntry("Contents");
	}

	@Override
	public PdfObject getContents() {
		return hasEntry("Contents") ? getEntry("Contents") : null;
	}

	@Override
	public void setContents(PdfObject pdfStream) {

		// With no contents the stream is set directly; when the contents report isArray, the last
		// index of their array is passed, so that element's object is removed from the document
		// and the stream appended; otherwise index 0 replaces the single entry.
		if (getContents() == null)
			getPageDictionary().setEntry("Contents", pdfStream);
		else if (getContents().isArray())
			insertContent(getContents().toArray().getCount() - 1, pdfStream);
		else
			insertContent(0, pdfStream);
	}

	@Override
	public void setAnnots(PdfArray item) {

		getPageDictionary().setEntry("Annots", item);
	}

	@Override
	public PdfNumber getRotation() {

		if (hasEntry("Rotate"))
			return getEntry("Rotate").toPdfNumber();

		PdfObject inherited = findInheritedEntry("Rotate");
		return (inherited != null) ? inherited.toPdfNumber() : null;
	}

	public void setStandardSize(int paperSize) {

		double[] outWidth = {0};
		double[] outHeight = {0};

		// The lookup fills the one-element arrays as output parameters, and setSize then writes
		// both the MediaBox and its cache.
		CharPredicates.getStandardSize(paperSize, outWidth, outHeight);
		setSize(outWidth[0], outHeight[0]);
	}

	// Removes the content object at the index from the document and appends the new stream;
	// a single content entry is replaced at index 0, otherwise wrapped into an array.
	public void insertContent(int contentIndex, PdfObject pdfStream) {

		// Only negative indexes are rejected; an index at or past the array's count removes
		// nothing and only appends.
		if (contentIndex < 0)
			throw new InvalidArgumentException("contentIndex");

		// getContents must not be null here, or this call throws; setContents checks for that
		// before calling.
		if (getContents().isArray()){
			PdfArray arrayo = getContents().toArray();
			if (contentIndex < arrayo.getCount()) {
				PdfObject pdf = arrayo.getItem(contentIndex).getIndirect();
				getPageDictionary().getXrefTable().removeObject(pdf);
				arrayo.remove(contentIndex);
			}
			arrayo.add(pdfStream);
		}
		else {
			if (contentIndex == 0) {
				PdfObject iObj = getPageDictionary().getResolvedEntry("Contents").getIndirect();
				getPageDictionary().getXrefTable().removeObject(iObj);
				getPageDictionary().putEntry("Contents", pdfStream);
			}
			else {
				PdfObject iObj = getPageDictionary().getResolvedEntry("Contents").getIndirect();
				// Any nonzero index turns the single entry into a two-element array holding the
				// existing object and then the new stream; nothing is removed.
				PdfArray array = PdfObjectFactory.createArray(getPageDictionary());
				array.add(iObj);
				array.add(pdfStream);
				getPageDictionary().putEntry("Contents", array);
			}
		}
	}

	@Override
	public PdfRectangle getCropBox() {

		PdfObject result;
		// Only a found box is cached, so when neither the page nor an ancestor has a CropBox, the
		// chain is walked again on every call.
		if (this.cropBoxCache == null && hasEntry("CropBox")) {
			result = getEntry("CropBox");
			this.cropBoxCache = PdfObjectFactory.toRectangle(result.toArray());
		} else if (this.cropBoxCache == null) {
			result = findInheritedEntry("CropBox");
			if (result != null)
				this.cropBoxCache = PdfObjectFactory.toRectangle(result.toArray());
		}

		// Without a CropBox the MediaBox is returned instead, and getMediaBox may itself write a
		// default size.
		return this.cropBoxCache != null ? this.cropBoxCache : getMediaBox();
	}

	@Override
	public PdfResources getResources() {

		if (this.resourcesCache != null)
			return this.resourcesCache;

		PdfDictionary pdfDictionary = null;

		if (hasEntry("Resources"))
			pdfDictionary = getEntry("Resources").toDictionary();
		else {
			PdfObject resources = findInheritedEntry("Resources");
			if (resources != null)
				pdfDictionary = resources.toDictionary();
		}

		if (pdfDictionary != null)
			this.resourcesCache = PdfObjectFactory.toResources(pdfDictionary);
		else {
			// No Resources anywhere: a new dictionary is created for this node, given it as parent
			// and stored on the page, so later lookups find it.
			this.resourcesCache = PdfObjectFactory.toResources(PdfObjectFactory.createResourcesDictionary(this.pageTreeNode));
			this.resourcesCache.setParent(this.pageTreeNode);
			getPageDictionary().setEntry("Resources", this.resourcesCache);
		}

		return this.resourcesCache;
	}

	@Override
	public PdfRectangle getMediaBox() {

		PdfObject result;
		// The page's own MediaBox is tried first, then the ancestors, and only then the default
		// size.
		if (this.cachedMediaBox == null) {
			if (hasEntry("MediaBox"))
				this.cachedMediaBox = PdfObjectFactory.toRectangle(getEntry("MediaBox").toArray());

			if (this.cachedMediaBox == null && ((result = findInheritedEntry("MediaBox")) != null))
				this.cachedMediaBox = PdfObjectFactory.toRectangle(result.toArray());

			// No box on the page or its ancestors: fall back to a standard paper size.
			if (this.cachedMediaBox == null)
				setStandardSize(4);
		}

		return this.cachedMediaBox;
	}

	/**
	 * Clears every cache so the next getter rereads the page and its parents.
	 */
	public void resetCaches() {
		this.resourcesCache = null;
		this.cropBoxCache = null;
		this.cachedTrimBox = null;
		this.cachedArtBox = null;
		this.cachedMediaBox = null;
	}

	
	@Override
	public PdfArray getAnnots() {

		return hasEntry("Annots") ? getEntry("Annots").toArray() : null;
	}

	public IndirectObject findNodeWithKey(String key){

		// Unlike findInheritedEntry, this starts at the page itself and returns the node holding
		// the key rather than the key's value.
		for (PageNode parentNode = this.pageTreeNode; parentNode != null; parentNode = parentNode.getParent()){
			PdfDictionary kids = PdfObjectAccessor.castTo(parentNode.getObject(), PdfDictionary.class);
			if (kids.containsKey(key))
				return parentNode;
		}

		return null;
	}
}
