/*
 * Keys an item by its country code, boxed to Integer for the number index.
 */
package app.cache;

import metadata.TicketItem;

public final class NumberKeyExtractor implements Index.KeyExtractor<Integer> {
    @Override
    public Integer extract(TicketItem item) {
        return item.countryCode;
    }
}
