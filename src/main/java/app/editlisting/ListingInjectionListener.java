/*
 * Injects dependencies into a ListingManagementHiltActivity once its context becomes available. It
 * casts the host's generated component to ListingInjector and passes the host to it as a
 * ListingManagementActivity.
 */
package app.editlisting;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ListingInjectionListener implements OnContextAvailableListener {
    public final ListingManagementHiltActivity host;

    public ListingInjectionListener(ListingManagementHiltActivity listingManagementHiltActivity) {
        this.host = listingManagementHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        ListingManagementHiltActivity listingManagementHiltActivity = this.host;
        // The injected flag turns repeat callbacks into no-ops, and the cast throws if the host is
        // not a ListingManagementActivity.
        if (!listingManagementHiltActivity.injected) {
            listingManagementHiltActivity.injected = true;
            ((ListingInjector) listingManagementHiltActivity.generatedComponent()).onInject((ListingManagementActivity) listingManagementHiltActivity);
        }
    }
}
