package pastsale;

import sale.past.TicketsForSaleFragment2;

/**
 * The fragment graph implements this; the past-events fragment's Hilt base
 * (sale.past.TicketsForSaleFragment) casts its generated component to it on first attach.
 */
public interface PastSaleInjector {
    void injectPastEventsForSaleFragment(TicketsForSaleFragment2 fragment);
}
