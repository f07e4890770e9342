/*
 * Context-available callback registered by the HiltMisaDexDetailsActivity constructor. On its
 * first call it injects the activity through MisaDexDetailsActivityInjector; the Context argument
 * is ignored.
 */
package app.sell.payout;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;

public final class HiltMisaDexDetailsActivityListener implements OnContextAvailableListener {
    public final HiltMisaDexDetailsActivity activity;

    public HiltMisaDexDetailsActivityListener(HiltMisaDexDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        HiltMisaDexDetailsActivity activity = this.activity;
        // The shared injected flag turns later callbacks into no-ops. The cast requires the
        // activity to be a MisaDexDetailsActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MisaDexDetailsActivityInjector) activity.generatedComponent())
                    .injectActivity((MisaDexDetailsActivity) activity);
        }
    }
}
