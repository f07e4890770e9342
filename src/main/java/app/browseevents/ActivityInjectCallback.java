/*
 * Runs member injection for a BrowseEventsBaseActivity once its context becomes available. It
 * casts the host's generated component to BrowseEventsInjector and passes the host in as a
 * BrowseEventsActivity.
 */
package app.browseevents;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.browseevents.BrowseEventsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectCallback implements OnContextAvailableListener {
    public final BrowseEventsBaseActivity host;

    public ActivityInjectCallback(BrowseEventsBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        BrowseEventsBaseActivity host = this.host;
        // Injects the activity only once, on the first available context.
        if (!host.injected) {
            // Set before inject runs, so a later context callback on the same activity skips
            // injection.
            host.injected = true;
            ((BrowseEventsInjector) host.generatedComponent()).inject((BrowseEventsActivity) host);
        }
    }
}
