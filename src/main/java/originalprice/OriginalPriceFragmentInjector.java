/*
 * HiltOriginalPriceFragment casts its generated component to this type to inject itself.
 */
package originalprice;

import com.dallaza.android.feature.sell.flow.price.original.OriginalPriceFragment;

public interface OriginalPriceFragmentInjector {
    void inject(OriginalPriceFragment fragment);
}
