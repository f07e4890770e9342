/*
 * Injection entry point reached by casting ListingActivityBase's generated component.
 */
package listing;

import com.dallaza.android.feature.listing.ListingActivity;

public interface ListingActivityInjector {
    public void injectActivity(ListingActivity activity);
}
