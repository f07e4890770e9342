/*
 * Injects an onboarding activity's dependencies through its generated component the first time the
 * activity's context becomes available.
 */
package app.onboarding;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.onboarding.OnboardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OnboardingInjectionListener implements OnContextAvailableListener {
    public final InjectableOnboardingActivity activity;

    public OnboardingInjectionListener(InjectableOnboardingActivity injectableOnboardingActivity) {
        this.activity = injectableOnboardingActivity;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        InjectableOnboardingActivity injectableOnboardingActivity = this.activity;
        if (!injectableOnboardingActivity.injected) {
            // The flag is set before injecting, so a repeated callback does nothing; either cast
            // throws if the activity or its component is of another type.
            injectableOnboardingActivity.injected = true;
            ((OnboardingInjector) injectableOnboardingActivity.generatedComponent()).injectActivity((OnboardingActivity) injectableOnboardingActivity);
        }
    }
}
