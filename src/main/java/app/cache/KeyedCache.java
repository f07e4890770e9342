/*
 * Loads each resource key at most once, parses its metadata into TicketItems and sorts them into
 * the shared Indexes, then returns those indexes. Loading uses double-checked locking on the
 * instance: a lock-free check of the loaded map, then a recheck under the lock, so concurrent
 * callers for the same key parse it only once.
 */
package app.cache;

import app.resources.MetadataParser;
import app.resources.ResourceOpener;

import metadata.ListType;
import metadata.TicketItem;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class KeyedCache<T extends Indexed> {
    public final ListType source;
    public final MetadataParser parser;
    public final Indexes indexes;
    /**
     * Used as a set of keys already loaded; a key is written only after all of its items are
     * indexed.
     */
    public final ConcurrentHashMap<String, String> loaded;

    public KeyedCache(ListType source, MetadataParser parser, Indexes indexes) {
        this.source = source;
        this.parser = parser;
        this.indexes = indexes;
        this.loaded = new ConcurrentHashMap<>();
    }

    public final T load(String key) {
        if (!this.loaded.containsKey(key)) {
            synchronized (this) {
                if (!this.loaded.containsKey(key)) {
                    Collection metadataFromZip;
                    try {
                        InputStream stream = ((ResourceOpener) this.source).openResource(key);
                        metadataFromZip = this.parser.readMetadata(stream);
                    } catch (IllegalArgumentException | IllegalStateException e2) {
                        throw new IllegalStateException("Failed to read file " + key, e2);
                    }
                    for (TicketItem item : (Collection<TicketItem>) metadataFromZip) {
                        Index<String> textIndex = this.indexes.textIndex;
                        // entries keyed "001" go to the number index, all others to the text index
                        if (!textIndex.extractor.extract(item).equals("001")) {
                            textIndex.put(item);
                            continue;
                        }
                        this.indexes.numberIndex.put(item);
                    }
                    // Marking comes last, so the unlocked check in another thread never sees a key
                    // as loaded before its items are in the indexes.
                    this.loaded.put(key, key);
                }
            }
        }
        // Every key returns the same Indexes object, which accumulates the items of all keys
        // loaded so far.
        return (T) this.indexes;
    }
}
