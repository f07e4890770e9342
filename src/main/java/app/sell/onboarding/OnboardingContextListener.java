package app.sell.onboarding;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

/**
 * Runs once the activity's context is available and injects its dependencies.
 */
public final class OnboardingContextListener implements h.b_2 {
    public final SellOnboardingBaseActivity activity;

    public OnboardingContextListener(SellOnboardingBaseActivity sellOnboardingBaseActivity) {
        this.activity = sellOnboardingBaseActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        SellOnboardingBaseActivity sellOnboardingBaseActivity = this.activity;
        // The flag limits injection to one per activity instance, even if this listener fires
        // again.
        if (!sellOnboardingBaseActivity.injected) {
            sellOnboardingBaseActivity.injected = true;
            ((SellOnboardingInjector) sellOnboardingBaseActivity.e()).inject((SellOnboardingActivity) sellOnboardingBaseActivity);
        }
    }
}
