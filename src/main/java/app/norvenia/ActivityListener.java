/*
 * Runs dependency injection once, when the activity's context becomes available. It sets the
 * owner's injected flag first and then asks the owner's component to inject the owner.
 */
package app.norvenia;

import android.content.Context;

import com.dallaza.android.feature.norvenia.NorveNiaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityListener implements OnContextAvailableListener {
    public final InjectingActivity owner;

    public ActivityListener(InjectingActivity injectingActivity) {
        this.owner = injectingActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectingActivity injectingActivity = this.owner;
        // The flag turns any later context-available callback into a no-op, so dependencies are
        // injected only once per activity instance.
        if (injectingActivity.injected) {
            return;
        }
        // Casts to NorveNiaActivity, so only that subclass can be injected here.
        injectingActivity.injected = true;
        ((ActivityInjector) injectingActivity.generatedComponent()).inject((NorveNiaActivity) injectingActivity);
    }
}
