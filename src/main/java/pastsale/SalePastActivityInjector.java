package pastsale;

import com.dallaza.android.feature.sell.sale.past.events.PastEventsForSaleActivity;

/**
 * The activity graph implements this; SaleBaseActivity casts its generated component to it to
 * inject the past-events activity once its context is available.
 */
public interface SalePastActivityInjector {
    void injectPastEventsForSaleActivity(PastEventsForSaleActivity activity);
}
