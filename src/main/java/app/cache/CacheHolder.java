/*
 * Pairs a key builder with a KeyedCache that is built over the given opener and parser and fills a
 * fresh Indexes instance.
 */
package app.cache;

import app.resources.MetadataParser;
import app.resources.ResourceOpener;

public final class CacheHolder {
    public final KeyBuilder owner;
    public final KeyedCache cache;

    public CacheHolder(PrefixKeyBuilder owner, ResourceOpener opener, MetadataParser parser) {
        KeyedCache cache = new KeyedCache<>(opener, parser, new Indexes());
        this.owner = owner;
        this.cache = cache;
    }
}
