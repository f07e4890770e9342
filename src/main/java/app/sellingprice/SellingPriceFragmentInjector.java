/*
 * Injection contract that the fragment base casts its generated component to and calls once on
 * first attach, to fill SellingPriceFragment's injected members.
 */
package app.sellingprice;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceFragment;

public interface SellingPriceFragmentInjector {
    void inject(final SellingPriceFragment fragment);
}
