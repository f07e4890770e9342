/*
 * Hilt entry point that injects dependencies into a BrowseEventsActivity.
 */
package app.browseevents;

import com.dallaza.android.feature.browseevents.BrowseEventsActivity;

public interface BrowseEventsInjector {
    void inject(BrowseEventsActivity activity);
}
