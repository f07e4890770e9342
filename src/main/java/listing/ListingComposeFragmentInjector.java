/*
 * Injection entry point reached by casting ListingComposeFragmentBase's generated component.
 */
package listing;

import com.dallaza.android.feature.listing.ListingComposeFragment;

public interface ListingComposeFragmentInjector {
    public void injectFragment(ListingComposeFragment fragment);
}
