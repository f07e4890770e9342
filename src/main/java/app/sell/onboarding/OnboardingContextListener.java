/*
 * Injects dependencies into a SellOnboardingBaseActivity once its context becomes available, using
 * the component returned by generatedComponent().
 */
package app.sell.onboarding;

import androidx.activity.contextaware.OnContextAvailableListener;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

public final class OnboardingContextListener implements OnContextAvailableListener {
    public final SellOnboardingBaseActivity activity;

    public OnboardingContextListener(SellOnboardingBaseActivity sellOnboardingBaseActivity) {
        this.activity = sellOnboardingBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        SellOnboardingBaseActivity sellOnboardingBaseActivity = this.activity;
        // The flag is set before inject runs, so any later callback on the same activity skips
        // injection.
        if (!sellOnboardingBaseActivity.injected) {
            // The next line needs the activity to be a SellOnboardingActivity and its component a
            // SellOnboardingInjector; either cast fails otherwise.
            sellOnboardingBaseActivity.injected = true;
            ((SellOnboardingInjector) sellOnboardingBaseActivity.generatedComponent()).inject((SellOnboardingActivity) sellOnboardingBaseActivity);
        }
    }
}
