/*
 * Component contract that injects into a SellOnboardingActivity, called from
 * OnboardingContextListener.
 */
package app.sell.onboarding;

import com.dallaza.android.feature.sell.onboarding.SellOnboardingActivity;

public interface SellOnboardingInjector {
    void inject(SellOnboardingActivity sellOnboardingActivity);
}
