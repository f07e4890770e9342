package app.sell.payout;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity;

/**
 * Runs when the activity's context becomes available and injects the activity at most once.
 */
public final class HiltMisaDexDetailsActivityListener implements h.b_2 {
    public final HiltMisaDexDetailsActivity activity;

    public HiltMisaDexDetailsActivityListener(HiltMisaDexDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        HiltMisaDexDetailsActivity activity = this.activity;
        // injected lives on the activity, so a repeated dispatch does not inject again.
        if (!activity.injected) {
            activity.injected = true;
            ((MisaDexDetailsActivityInjector) activity.e())
                    .injectActivity((MisaDexDetailsActivity) activity);
        }
    }
}
