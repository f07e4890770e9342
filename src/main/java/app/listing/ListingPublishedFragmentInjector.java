/*
 * Declares the member-injection call that ListingPublishedFragmentBase makes on its generated
 * component.
 */
package app.listing;

import com.dallaza.android.feature.sell.flow.listing.ListingPublishedFragment;

public interface ListingPublishedFragmentInjector {
    void injectListingPublishedFragment(ListingPublishedFragment listingPublishedFragment);
}
