/*
 * Context-available callback that injects its ListingActivityBase at most once, sharing the
 * injected flag with the activity.
 */
package listing;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.listing.ListingActivity;

public final class ListingActivityListener
implements OnContextAvailableListener {
    public final ListingActivityBase target;

    public ListingActivityListener(ListingActivityBase listingActivityBase) {
        this.target = listingActivityBase;
    }

    /**
     * The flag is set before the injector runs, and the cast to ListingActivity throws if the
     * target is another subclass.
     */
    @Override
    public final void onContextAvailable(Context activity) {
        if (!this.target.injected) {
            this.target.injected = true;
            ((ListingActivityInjector)this.target.generatedComponent()).injectActivity((ListingActivity)this.target);
        }
    }
}
