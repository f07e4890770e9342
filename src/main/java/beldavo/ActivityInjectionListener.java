/*
 * Context-available callback that injects its activity by calling inject on the activity's
 * generated component.
 */
package beldavo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

/**
 * Works only on BeldaVoFlowPreparationActivity instances whose e() returns a
 * DorsaVelInjectable.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableComponentActivity activity;

    public ActivityInjectionListener(InjectableComponentActivity injectableComponentActivity) {
        this.activity = injectableComponentActivity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectableComponentActivity injectableComponentActivity = this.activity;
        // The injected flag limits injection to one run per activity instance even if this
        // callback fires again.
        if (!injectableComponentActivity.injected) {
            // Set before inject, so a failing inject is not retried by a later callback.
            injectableComponentActivity.injected = true;
            ((DorsaVelInjectable) injectableComponentActivity.generatedComponent()).inject((BeldaVoFlowPreparationActivity) injectableComponentActivity);
        }
    }
}
