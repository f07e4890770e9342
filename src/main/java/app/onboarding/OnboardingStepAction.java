/*
 * A no-argument action that calls proceed on the onboarding activity's view model and returns
 * Unit, the same work as type 0 of DispatchingAction.
 */
package app.onboarding;

import lang.Unit;

import com.dallaza.android.feature.onboarding.OnboardingActivity;

import tasks.Function0;

public final class OnboardingStepAction implements Function0 {
    public final OnboardingActivity activity;

    public OnboardingStepAction(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke() {
        OnboardingActivity.getViewModel(this.activity).proceed();
        return Unit.INSTANCE;
    }
}
