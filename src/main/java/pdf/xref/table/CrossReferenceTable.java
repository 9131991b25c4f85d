/*
 * Keeps the cross-reference table of a PDF file and uses it to find, load, renumber and free
 * objects through one shared InputReader. Entries come from the file's table and can be repaired.
 * scanFile walks the whole file for object headers, and mergeCachedObjects puts those scanned
 * offsets in place of table entries that no longer point at their object. Loaded objects are
 * cached by number and generation, and decoded object streams are cached by stream number. A pair
 * of maps links the original and current numbers of renumbered objects. Several methods move the
 * reader, so only loadObject and getObject put its position back when they are done.
 */
package pdf.xref.table;

import org.docs.engine.pdf.parts.Trailer;
import pdf.lib.core.internal.factory.Factory;
import app.errors.ArgumentNullException;
import pdf.lib.core.internal.sys.base.InternalException;
import lib.pdf.engine.font.common.util.InvalidOperationException;
import pdf.lib.core.internal.sys.base.ObjectLoadException;
import pdf.lib.core.internal.sys.base.collections.ElementSource;
import java.util.Hashtable;
import app.imaging.engine.core.collections.Dictionary;
import pdf.core.attachments.internal.common.util.PdfObjectAccessor;
import pdf.lib.core.model.objects.ObjectHeaderScanner;
import tree.element.ObjectStream;
import app.pdf.core.util.base.common.PdfException;
import tree.element.IndirectObject;
import tree.element.PdfObject;
import tree.element.PdfCatalog;
import lexer.state.TokenHandler;
import lexer.state.TagStack;
import lexer.state.SerializationException;
import lexer.input.InputReader;
import pdf.lib.core.model.tables.XrefEntryCollection;
import org.docs.engine.runtime.xref.XrefTable;
import pdf.library.core.base.xref.XrefEntry;

import java.util.Iterator;

public class CrossReferenceTable implements XrefTable
{
    /**
     * Creates an XrefEntry.Loader once, when the class is first initialized. The instance is
     * thrown away, so only the side effects of its construction count.
     */
    static
    {
        new XrefEntry.Loader();
    }

    private Trailer trailer;
    /**
     * Object number to a nested Hashtable of generation to loaded PdfObject. addObject fills it,
     * removeEntry prunes it, and loadObject reads it before parsing anything.
     */
    private Hashtable objectIndex = new Hashtable();
    /**
     * Stream object number to its decoded ObjectStream. addStream fills it and clearStreamCache
     * empties it.
     */
    private Hashtable streamCache = new Hashtable();
    /**
     * Original object number to current number. reverseRenumberMap holds the inverse, from current
     * number to original. renumberObject keeps the two in step.
     */
    private final Dictionary<Integer, Integer> renumberMap;
    private final Dictionary<Integer, Integer> reverseRenumberMap;
    /**
     * Entries marked by setPinned. Both getEntries and containsObject read this collection, not
     * the full table.
     */
    private XrefEntryCollection pinned = new XrefEntryCollection();
    private XrefEntryCollection entries = new XrefEntryCollection();
    /**
     * Headers found by scanFile, keyed by number and generation, each with the last offset at
     * which it was seen.
     */
    private final XrefEntryCollection scannedEntries = new XrefEntryCollection();

    /**
     * -1 means no number has been handed out yet. nextObjectNumber sets it on its first call.
     */
    private int nextNumber = -1;
    private Object nextNumberLock = new Object();
    private boolean fullyScanned = false;
    private boolean partiallyScanned = false;
    private boolean reconstructable = true;
    private boolean merged = false;
    private boolean fileScanned = false;
    private Object scanLock = new Object();
    /**
     * Stays at Integer.MAX_VALUE until nextObjectNumber first runs. Numbers at or above it were
     * created in memory, so getObject never falls back to a file scan for them.
     */
    private int highestNumber = Integer.MAX_VALUE;
    private boolean locked = false;
    private PdfCatalog trailerSource;
    private InputReader reader;

    /**
     * Both arguments are required. The renumber maps are created before the null checks, and a
     * null argument throws ArgumentNullException.
     */
    public CrossReferenceTable(PdfCatalog trailerSource, InputReader reader)
    {
        this.renumberMap = new Dictionary<Integer, Integer>();
        this.reverseRenumberMap = new Dictionary<Integer, Integer>();

        if (trailerSource == null)
        {
            throw new ArgumentNullException("trailerable");
        }

        if (reader == null)
        {
            throw new ArgumentNullException("pdfStreamReader");
        }

        this.trailerSource = trailerSource;
        this.reader = reader;
    }

    /**
     * Replaces oldNumber with newNumber in the table.
     */
    private void renumberObject(int oldNumber, int generation, int newNumber)
    {
        // Renumbering to the same number does not change anything.
        if (oldNumber == newNumber)
        {
            return;
        }

        if (newNumber <= 0)
        {
            throw new InvalidOperationException("new ObjectId should be positive nonzero value.");
        }

        XrefEntry occupant = this.findEntry(newNumber, generation);
        if (occupant != null)
        {
            // The table already has an object with newNumber.
            // Renumber the occupant object prior to moving the new object to the new position.
            int newID = nextObjectNumber();
            this.renumberObject(occupant.getNumber(), occupant.getGeneration(), newID);
        }

        XrefEntry entry = this.findEntry(oldNumber, generation);
        // When oldNumber has no entry, a fresh entry with offset 0 is added under newNumber.
        if (entry == null)
        {
            this.entries.add(new XrefEntry(newNumber, generation, 0));
        }
        else
        {
            // The entry is removed and added again so that the collection files it under its new
            // number.
            this.entries.remove(entry);
            entry.setNumber(newNumber);
            this.entries.add(entry);
        }

        int actualOldNumber = this.resolveObjectNumber(oldNumber);
        this.renumberMap.put(actualOldNumber, newNumber);
        this.reverseRenumberMap.remove(oldNumber);
        this.reverseRenumberMap.put(newNumber, actualOldNumber);
    }

    /**
     * Chooses where to look by scan state. After a partial scan, only scanned headers are
     * searched. After a full scan, the scan is merged into the table first. Otherwise only the
     * table is searched.
     */
    private XrefEntry lookupEntry(int number, int generation)
    {
        if (partiallyScanned)
        {
            if (!fileScanned) scanFile();
            return scannedEntries.get(number, generation);
        }
        else if (fullyScanned)
        {
            if (!fileScanned) scanFile();
            if (!merged) mergeCachedObjects();
        }

        return findEntry(number, generation);
    }

    /**
     * Turns a current number back into its original number using reverseRenumberMap, and returns
     * the input unchanged when it was never renumbered. Example: after renumbering 3 to 7, 7
     * resolves to 3.
     */
    private int resolveObjectNumber(int number)
    {
        Integer[] actualOldNumberT = {0};
        boolean get = this.reverseRenumberMap.tryGet(number, actualOldNumberT);
        int actualOldNumber = actualOldNumberT[0];
        return get ? actualOldNumber : number;
    }

    /**
     * Merges the entries found by scanning the file into the table.
     */
    private void mergeCachedObjects()
    {
        // Double-checked locking on scanLock, so concurrent callers merge only once. merged is set
        // in the finally block, so a failed merge is not tried again.
        if (!merged)
        {
            synchronized (scanLock)
            {
                if (!merged)
                {
                    try
                    {
                        Iterator iterator = scannedEntries.entryIterator();
                        while (iterator.hasNext())
                        {
                            Object entryObj = iterator.next();
                            // Iteration may yield ElementSource wrappers. Their first element is
                            // the entry itself.
                            if (entryObj instanceof ElementSource) entryObj = ((ElementSource) entryObj).get(0);
                            XrefEntry entry = (XrefEntry) entryObj;
                            if (entries.contains(entry))
                            {
                                // Only replace entries of type 0 outside object streams
                                // whose object can't be found at the recorded offset.
                                XrefEntry cacheEntry = findEntry(entry.getNumber(), entry.getGeneration());
                                if (cacheEntry.getType() != 0 || cacheEntry.isInObjectStream())
                                {
                                    continue;
                                }

                                // This moves the shared reader to the table's offset and does not
                                // restore it afterwards.
                                reader.setPosition(cacheEntry.getOffset(), 0);
                                if (searchObjectOffset(entry.getNumber(), entry.getGeneration()) != -1)
                                {
                                    continue;
                                }
                                else
                                {
                                    // The reference table is broken for this object: use the scanned entry.
                                    entries.remove(entry);
                                }
                            }

                            // Scanned entries that are missing from the table are added as they
                            // are. Broken ones are added after the stale entry is removed.
                            entries.add(entry);
                        }
                    }
                    finally
                    {
                        merged = true;
                    }
                }
            }
        }
    }

    /**
     * Searches the (first) offset of the object with the given (number, generation) around the current location.
     *
     * @return The offset found, or -1 if there is none
     */
    private long searchObjectOffset(int number, int generation)
    {
        // The pattern is the object header text, for example "12 0 obj".
        String searchString = number + " " + generation + " obj";
        int sl = searchString.length();
        String readBlock = reader.peekString(sl);
        // The first try is an exact match at the current position. On a hit, it returns whatever
        // position the reader reports after that read.
        if (readBlock.equals(searchString))
        {
            return reader.getPosition();
        }

        // Otherwise every start within 500 bytes either side is tried. The window is clamped to
        // begin at 1 and to end where the pattern still fits. Example: position 200, file length
        // 10000 and pattern "12 0 obj" (8 chars) give positions 1 to 699.
        long start = reader.getPosition() - 500 > 1 ? reader.getPosition() - 500 : 1;
        long end = reader.getPosition() + 500 > reader.length() - searchString.length() ? reader.length() - searchString.length() : reader.getPosition() + 500;

        sl = searchString.length();
        for (long pos = start; pos < end; pos++)
        {
            reader.setPosition(pos, 0);
            readBlock = reader.peekString(sl);
            if (readBlock.equals(searchString))
            {
                // check backwards that the match is not preceded by a digit
                reader.setPosition(pos - 1, 0);
                // The digit check stops "2 0 obj" from matching inside "12 0 obj". Because the
                // start is clamped to 1, pos - 1 is never negative.
                if (!Character.isDigit(reader.peekString(1).charAt(0)))
                {
                    return pos;
                }
            }
        }
        // Nothing was found in the window. The reader is left wherever the last probe put it.
        return -1;
    }

    @Override
    public final Trailer getTrailer()
    {
        return trailer;
    }

    @Override
    public final XrefEntry getEntry(PdfObject object)
    {
        IndirectObject pdfObject = (IndirectObject) object;
        if (pdfObject == null)
        {
            throw new ArgumentNullException("pdfObject");
        }

        // The lookup is by the object's number and generation in the main table only. No scan is
        // triggered.
        return findEntry(pdfObject.getObjectNumber(), pdfObject.getGeneration());
    }

    @Override
    public final ObjectStream getCachedStream(int objectid)
    {
        // Returns null when no stream is cached under that number.
        return PdfObjectAccessor.tryCast(streamCache.get(objectid), ObjectStream.class);
    }

    @Override
    public final XrefEntry[] getEntries()
    {
        // Returns only pinned entries, not the whole table. size and getEntryTable cover all
        // entries.
        return pinned.toArray();
    }

    @Override
    public final void setPinned(PdfObject pdfObject, boolean pinned)
    {
        XrefEntry entry = this.getEntry(pdfObject);
        if (entry == null)
        {
            return;
        }
        // Pinning an object that lives in an object stream also pins the stream's entry, looked up
        // under generation 0. Unpinning the object leaves the stream pinned.
        if (entry.isInObjectStream() && entry.getStreamNumber() != 0)
        {
            // Objects in object streams require the object streams to be loaded into memory.
            XrefEntry streamEntry = this.findEntry(entry.getStreamNumber(), 0);
            if (streamEntry != null && !this.pinned.contains(streamEntry) && pinned)
            {
                this.pinned.add(streamEntry);
            }
        }
        boolean containsKey = this.pinned.contains(entry);
        if (containsKey && pinned)
        {
            return;
        }
        if (pinned)
        {
            this.pinned.add(entry);
        }
        else if (containsKey)
        {
            this.pinned.remove(entry);
        }
    }

    @Override
    public final void addObject(PdfObject object)
    {
        IndirectObject pdfObject = (IndirectObject) object;
        // Only objects owned by this table are accepted.
        if (pdfObject.getXrefTable() != this)
        {
            throw new InvalidOperationException("Object can't be added to this Registar. Use Export instead.");
        }

        Hashtable generations = PdfObjectAccessor.tryCast(objectIndex.get(pdfObject.getObjectNumber()), Hashtable.class);
        if (generations == null)
        {
            generations = new Hashtable();
            objectIndex.put(pdfObject.getObjectNumber(), generations);
        }
        // An object already cached under the same number and generation is replaced.
        generations.put(pdfObject.getGeneration(), pdfObject);

        boolean containsKey = this.findEntry(pdfObject.getObjectNumber(), pdfObject.getGeneration()) != null;
        // A new entry is created, and the object flagged as registered, only when the table has no
        // entry for the pair yet.
        if (containsKey == false)
        {
            XrefEntry entry = new XrefEntry(pdfObject);
            this.entries.add(entry);
            pdfObject.setChanged(true);
        }
    }

    @Override
    public final void addStream(ObjectStream stream)
    {
        // The cache is keyed by the stream's source object number, and a later stream replaces an
        // earlier one.
        streamCache.put(stream.getSource().getObjectNumber(), stream);
    }

    @Override
    public final int size()
    {
        return entries.size();
    }

    @Override
    public final XrefEntryCollection getObjectStreams()
    {
        XrefEntryCollection streams = new XrefEntryCollection();
        // Gathers each distinct entry (generation 0) of a stream that holds at least one table
        // object.
        for (XrefEntry entry : (Iterable<XrefEntry>) entries)
        {
            if (entry.getStreamNumber() != 0 && entry.isInObjectStream())
            {
                XrefEntry streamEntry = this.findEntry(entry.getStreamNumber(), 0);
                if (!streams.contains(streamEntry)) streams.add(streamEntry);
            }
        }
        return streams;
    }

    @Override
    public final int mapObjectNumber(int objid)
    {
        // Maps an original number to its current number, and returns the input unchanged when it
        // was never renumbered.
        Integer[] mappedObjectIdT = {0};
        boolean get = this.renumberMap.tryGet(objid, mappedObjectIdT);
        int mappedObjectId = mappedObjectIdT[0];
        return get ? mappedObjectId : objid;
    }

    public final void scanFile()
    {
        // Same double-checked locking as mergeCachedObjects. fileScanned is set in the finally
        // block, so the scan runs at most once even if it throws.
        if (!fileScanned)
        {
            synchronized (scanLock)
            {
                if (!fileScanned)
                {
                    try
                    {
                        reader.setPosition(0, 0);
                        ObjectHeaderScanner headerScanner = new ObjectHeaderScanner();

                        int nextNumber = 0;
                        int nextGeneration = 0;

                        // A single pass from offset 0 to the end of the data.
                        while (!reader.isAtEnd())
                        {
                            long scanpos = reader.getPosition();

                            int[] numberOut = {nextNumber};
                            int[] generationOut = {nextGeneration};

                            boolean isObjHeader = headerScanner.scanHeader(reader, false, numberOut, generationOut);
                            nextNumber = numberOut[0];
                            nextGeneration = generationOut[0];

                            if (isObjHeader)
                            {
                                XrefEntry newEntry = new XrefEntry(nextNumber, nextGeneration, scanpos);
                                // A later header with the same number and generation overwrites
                                // the earlier offset, so the last occurrence in the file wins.
                                if (scannedEntries.contains(newEntry))
                                {
                                    // it was already scanned - just update the offset
                                    scannedEntries.get(nextNumber, nextGeneration).setOffset(scanpos);
                                }
                                else
                                {
                                    scannedEntries.add(newEntry);
                                }
                            }
                            else if (reader.getPosition() != scanpos)
                            {
                                reader.setPosition(scanpos, 0);
                            }

                            // Skip the stream content
                            if (reader.getPosition() == scanpos && !reader.isAtEnd())
                            {
                                int ib = reader.readByte();
                                if ((char) (ib & 0xFF) == '>')
                                {
                                    // most likely inside stream
                                    reader.consume();
                                    if ("stream".equals(reader.peekString(6)))
                                    {
                                        while (!reader.isAtEnd())
                                        {
                                            ib = reader.readByte();
                                            if ((char) (ib & 0xFF) == 'e')
                                            {
                                                if ("ndstream".equals(reader.peekString(8)))
                                                {
                                                    // Repositions the reader with mode 1 and offset 8,
                                                    // the length of "ndstream".
                                                    reader.setPosition(8, 1);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    finally
                    {
                        fileScanned = true;
                    }
                }
            }
        }
    }

    @Override
    public final void removeObject(PdfObject object)
    {
        IndirectObject pdfObject = (IndirectObject) object;
        if (pdfObject == null)
        {
            throw new ArgumentNullException("pdfObject");
        }

        XrefEntry entry = this.findEntry(pdfObject.getObjectNumber(), pdfObject.getGeneration());

        // When the object has no entry, removeEntry ignores the null.
        this.removeEntry(entry);
    }

    @Override
    public final PdfObject getObject(int objectId, int generationId)
    {
        XrefEntry entry = this.findEntry(objectId, generationId);

        // The table is tried first. A number below highestNumber falls back to lookupEntry, which
        // may scan the file.
        if (entry == null && objectId < this.highestNumber)
        {
            entry = this.lookupEntry(objectId, generationId);
        }

        long position = this.reader.getPosition();
        try
        {
            return this.loadObject(entry);
        }
        catch (Throwable e)
        {
            // Any failure is rethrown wrapped for numbers created in memory, since the file cannot
            // hold them. For all other numbers it gets one retry using the scan-based entry.
            if (objectId >= this.highestNumber)
            {
                throw new RuntimeException(e);
            }

            // Original reference table might be broken. Try to find the updated reference by scanning the whole file.
            // A failed load and the scan move the shared reader, so its position is put back before the retry.
            this.fullyScanned = true;
            XrefEntry scannedEntry = this.lookupEntry(objectId, generationId);
            this.reader.setPosition(position, 0);
            return this.loadObject(scannedEntry);
        }
    }

    @Override
    public final PdfObject loadObject(XrefEntry xrefEntry)
    {
        // A null entry yields a null object, which lets getObject pass through misses.
        if (xrefEntry == null)
        {
            return null;
        }

        // The original number is used for the cache lookup and for checking the header text.
        int objectId = this.resolveObjectNumber(xrefEntry.getNumber());

        Hashtable generations = PdfObjectAccessor.tryCast(objectIndex.get(objectId), Hashtable.class);
        if (generations == null)
        {
            // removeEntry marks freed entries with type 1, so they load as null.
            if (xrefEntry.getType() == 1)
            {
                // Free entry: "null" object loaded.
                return null;
            }

            if (xrefEntry.getStreamNumber() != 0 && xrefEntry.isInObjectStream())
            {
                ObjectStream stream = this.getCachedStream(xrefEntry.getStreamNumber());

                if (stream == null)
                {
                    // Check if the stream object exists.
                    PdfObject streamObject = this.getObject(this.mapObjectNumber(xrefEntry.getStreamNumber()), 0);
                    if (streamObject == null)
                    {
                        throw new PdfException("Can't find compressed object");
                    }

                    stream = Factory.createObjectStream(streamObject);
                    this.addStream(stream);
                }

                // Extract the object from the object stream.
                return stream.getObject(objectId);
            }
            else
            {
                // Parse Object based on Offset in Xref Table
                PdfObject parsed = Factory.createObject(8, trailerSource);
                TokenHandler objectHandler = Factory.createHandler();
                // The reader context is saved here and restored in the finally block, so parsing
                // this object does not disturb any parse in progress on the shared reader.
                TagStack readerState = reader.getContext().snapshotAndClear();

                try
                {
                    long orgPosition = reader.getPosition();
                    reader.setPosition(xrefEntry.getOffset(), 0);
                    // Validate object number and generation.
                    int generation = xrefEntry.getGeneration();
                    long offset = xrefEntry.getOffset();
                    PdfObject number = Factory.createPrimitive(10);
                    PdfObject generationText = Factory.createPrimitive(10);

                    TokenHandler headerHandler = Factory.createHandler();

                    // Consume tokens of type 4 preceding the object number.
                    int type = reader.getMatcher().matchKind();
                    // Tokens of type 4 before the object number are handled and consumed so that
                    // the number is read from the right token.
                    while (type == 4)
                    {
                        PdfObject[] skipped = {Factory.createPrimitive(type)};
                        headerHandler.handleAll(reader, skipped);
                        reader.consume();
                        type = reader.getMatcher().matchKind();
                    }

                    PdfObject numberRead = number;
                    PdfObject generationRead = generationText;
                    try
                    {
                        PdfObject[] numberHolder = {number};
                        headerHandler.handleAll(reader, numberHolder);
                        numberRead = numberHolder[0];
                        PdfObject[] generationHolder = {generationText};
                        headerHandler.handleAll(reader, generationHolder);
                        generationRead = generationHolder[0];
                    }
                    catch (SerializationException e)
                    {
                        // No number at the offset: the header check below fails.
                    }

                    // Check for the "obj" keyword
                    reader.consume();
                    String objStr = reader.peekString(3);
                    boolean validOBJ = "obj".equals(objStr);
                    // The reader goes back to the entry's offset before any search or parse.
                    reader.setPosition(offset, 0);

                    // The header at the offset must read "obj" and show the expected number and
                    // generation as text. Otherwise the object is searched for within 500 bytes of
                    // the offset.
                    if (!validOBJ || !(numberRead.toString().equals(Integer.toString(objectId)) && generationRead.toString().equals(Integer.toString(generation))))
                    {
                        reader.setPosition(xrefEntry.getOffset(), 0);
                        long foundOffset = searchObjectOffset(objectId, xrefEntry.getGeneration());
                        if (foundOffset == -1)
                        {
                            // The reader is put back first. Before the merge, this throws
                            // ObjectLoadException, which getObject catches to retry through a scan.
                            // After the merge no repair is left, and it returns null instead.
                            reader.setPosition(orgPosition, 0);
                            if (!merged)
                            {
                                throw new ObjectLoadException("Object not found", new IllegalStateException("Reference table is not repaired"));
                            }

                            return null;
                        }

                        if (xrefEntry.getOffset() != foundOffset)
                        {
                            // The found offset is stored in the entry, so the next load reads it
                            // directly.
                            xrefEntry.setOffset(foundOffset);
                        }

                        reader.setPosition(foundOffset, 0);
                    }

                    PdfObject[] parsedHolder = {parsed};
                    objectHandler.handleAll(reader, parsedHolder);
                    parsed = parsedHolder[0];

                    // The parsed object is cached, and registered if it is new, before the reader
                    // position is restored.
                    this.addObject(parsed);
                    reader.setPosition(orgPosition, 0);

                    if (reader.getPosition() != orgPosition)
                    {
                        throw new InternalException("Wrong position!!!");
                    }

                    return parsed;
                }
                finally
                {
                    reader.getContext().copyFrom(readerState);
                }
            }
        }

        // The object is already loaded: the cached object for the entry's generation is returned,
        // or null if that generation is not cached.
        return PdfObjectAccessor.tryCast(generations.get(xrefEntry.getGeneration()), PdfObject.class);
    }

    @Override
    public final boolean isRebuildable()
    {
        return reconstructable;
    }

    @Override
    public final void setObjectNumber(PdfObject object, int newNumber)
    {
        IndirectObject pdfObject = (IndirectObject) object;
        // Only objects owned by this table can be renumbered.
        if (pdfObject.getXrefTable() != this)
        {
            throw new InvalidOperationException("Object can't be modified in this Registar. Use Export (recursive) and then try again.");
        }

        renumberObject(pdfObject.getObjectNumber(), pdfObject.getGeneration(), newNumber);
    }

    @Override
    public final void unloadObject(XrefEntry entry)
    {
        PdfObject obj;

        try
        {
            // Objects that fail to load are skipped without error.
            obj = this.loadObject(entry);
        }
        catch (ObjectLoadException ex)
        {
            //broken object
            return;
        }

        // Only objects that load (freed and missing ones give null), that convert to a stream, and
        // that have a cached ObjectStream under the entry's number, go on to the unpacking below.
        if (obj == null || obj.toStream() == null)
        {
            return;
        }

        ObjectStream stream = this.getCachedStream(entry.getNumber());
        if (stream == null)
        {
            return;
        }

        // The stream is written first. Then each object it held is detached, looked up under
        // generation 0, and finally the stream's own entry is freed.
        stream.write();
        Iterator iterator = stream.getObjectIds().iterator();
        while (iterator.hasNext())
        {
            XrefEntry objectEntry = this.findEntry((Integer) iterator.next(), 0);
            objectEntry.setStreamNumber(0);
            objectEntry.setStreamIndex(0);
            objectEntry.setInObjectStream(false);
        }

        this.removeEntry(entry);
    }

    @Override
    public final XrefEntry findEntry(int objectNumber, int generation)
    {
        return entries.get(objectNumber, generation);
    }

    @Override
    public final XrefEntryCollection getEntryTable()
    {
        return entries;
    }

    public final void setTrailer(Trailer trailer)
    {
        this.trailer = trailer;
    }

    @Override
    public final void clearStreamCache()
    {
        streamCache.clear();
    }

    public final InputReader getReader()
    {
        return this.reader;
    }

    @Override
    public final void removeEntry(XrefEntry entry)
    {
        // A null entry is ignored.
        if (entry == null)
        {
            return;
        }

        // Mark the entry as free.
        entry.setType(1);
        entry.setOffset(0);

        if (entry.isInObjectStream() && entry.getStreamNumber() != 0)
        {
            ObjectStream stream = this.getCachedStream(entry.getStreamNumber());

            if (stream != null)
            {
                stream.remove(entry.getNumber());
            }
        }

        // The loaded object is dropped from the cache. The number key is removed once no
        // generation is left.
        Hashtable generations = PdfObjectAccessor.tryCast(objectIndex.get(entry.getNumber()), Hashtable.class);
        if (generations != null)
        {
            generations.remove(entry.getGeneration());
            if (generations.size() == 0)
            {
                objectIndex.remove(entry.getNumber());
            }
        }
    }

    @Override
    public final void readAll()
    {
        // The scan must come first, because the merge reads scannedEntries.
        this.scanFile();
        this.mergeCachedObjects();
    }

    @Override
    public final boolean containsObject(PdfObject pdfObject)
    {
        XrefEntry entry = this.getEntry(pdfObject);
        // True only for entries that are in the table and also pinned.
        return entry != null && pinned.contains(entry);
    }

    @Override
    public final int nextObjectNumber()
    {
        synchronized (nextNumberLock)
        {
            // The counter is set once, to one past the highest entry number. Example: entries up
            // to 40 give 41, then 42, and so on. highestNumber is fixed at 41 from then on.
            if (nextNumber < 0)
            {
                nextNumber = 1;
                for (XrefEntry entry : entries) nextNumber = Math.max(nextNumber, entry.getNumber() + 1);
                //Initialize highest number, from here on we should be safe to retry load object using a scan.
                highestNumber = nextNumber;
            }

            return nextNumber++;
        }
    }
}
