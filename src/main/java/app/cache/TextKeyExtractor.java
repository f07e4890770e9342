/*
 * Keys an item by its region code for the text index.
 */
package app.cache;

import metadata.TicketItem;

public final class TextKeyExtractor implements Index.KeyExtractor<String> {
    @Override
    public String extract(TicketItem item) {
        return item.regionCode;
    }
}
