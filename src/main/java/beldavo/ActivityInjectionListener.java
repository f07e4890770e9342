package beldavo;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

/**
 * Works only on BeldaVoFlowPreparationActivity instances whose e() returns a
 * DorsaVelInjectable.
 */
public final class ActivityInjectionListener implements h.b_2 {
    public final InjectableComponentActivity activity;

    public ActivityInjectionListener(InjectableComponentActivity injectableComponentActivity) {
        this.activity = injectableComponentActivity;
    }

    // Injects the activity once, when its context becomes available.
    @Override
    public final void a(ComponentActivity componentActivity) {
        InjectableComponentActivity injectableComponentActivity = this.activity;
        if (!injectableComponentActivity.injected) {
            // The flag is set before inject() runs, so a later callback or a throwing inject()
            // never injects again.
            injectableComponentActivity.injected = true;
            ((DorsaVelInjectable) injectableComponentActivity.e()).inject((BeldaVoFlowPreparationActivity) injectableComponentActivity);
        }
    }
}
