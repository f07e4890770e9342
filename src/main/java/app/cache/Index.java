/*
 * Keeps TicketItem objects in a concurrent map, keyed by whatever the supplied extractor pulls
 * from each item. Putting an item whose key already exists replaces the earlier entry.
 */
package app.cache;

import metadata.TicketItem;

import java.util.concurrent.ConcurrentHashMap;

public final class Index<T> implements Indexed {
    public final ConcurrentHashMap<T, TicketItem> entries = new ConcurrentHashMap<>();
    public final KeyExtractor<T> extractor;

    public Index(KeyExtractor<T> extractor) {
        this.extractor = extractor;
    }

    public final void put(TicketItem item) {
        // A null key makes ConcurrentHashMap.put throw NullPointerException.
        T key = this.extractor.extract(item);
        this.entries.put(key, item);
    }

    public interface KeyExtractor<T> {
        T extract(TicketItem item);
    }
}
