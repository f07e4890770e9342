/*
 * Injection entry point for ListingManagementActivity, reached through the activity's generated
 * component.
 */
package app.editlisting;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;

public interface ListingInjector {
    void onInject(ListingManagementActivity listingManagementActivity);
}
