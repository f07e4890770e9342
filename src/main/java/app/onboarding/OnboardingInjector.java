/*
 * Contract that the generated component must meet so it can inject an OnboardingActivity.
 */
package app.onboarding;

import com.dallaza.android.feature.onboarding.OnboardingActivity;

public interface OnboardingInjector {
    void injectActivity(OnboardingActivity onboardingActivity);
}
