/*
 * Action that calls ListingManagementActivity.copyForwardingEmail with the stored activity and
 * listing id. Both values are fixed when the action is built.
 */
package app.editlisting;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;

import lang.Unit;

public final class ListingActionRunnable implements tasks.Function0 {
    public final ListingManagementActivity activity;
    public final String listingId;

    public ListingActionRunnable(ListingManagementActivity listingManagementActivity, String str) {
        this.activity = listingManagementActivity;
        this.listingId = str;
    }

    @Override
    public final Object invoke() {
        ListingManagementActivity.copyForwardingEmail(this.activity, this.listingId);
        return Unit.INSTANCE;
    }
}
