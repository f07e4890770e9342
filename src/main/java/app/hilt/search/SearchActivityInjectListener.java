/*
 * Once the activity's context is available, this listener injects a SearchComponentActivity
 * through its generated component, cast to SearchActivityInjector. The injected flag is tested and
 * set before the call, so a second callback does nothing. The Context parameter is never read.
 */
package app.hilt.search;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.search.SearchActivity;

public final class SearchActivityInjectListener implements OnContextAvailableListener {
    public final SearchComponentActivity activity;

    public SearchActivityInjectListener(SearchComponentActivity searchComponentActivity) {
        this.activity = searchComponentActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        SearchComponentActivity searchComponentActivity = this.activity;
        if (!searchComponentActivity.injected) {
            searchComponentActivity.injected = true;
            ((SearchActivityInjector) searchComponentActivity.generatedComponent()).injectSearchActivity((SearchActivity) searchComponentActivity);
        }
    }
}
