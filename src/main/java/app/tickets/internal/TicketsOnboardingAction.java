/*
 * Runs one of three no-argument actions, chosen by variant. 0 returns
 * NewTicketsActivity.getEventId for the activity. 1 returns AppIdentityInjector.a's result. Any
 * other value calls onContinue on the OnboardingActivity's view model and returns Unit.
 */
package app.tickets.internal;

import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.tickets.NewTicketsActivity;

import io.intercom.android.sdk.AppIdentityInjector;

public final class TicketsOnboardingAction implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public TicketsOnboardingAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NewTicketsActivity.getEventId((NewTicketsActivity) this.target);
            case 1:
                return AppIdentityInjector.a((AppIdentityInjector) this.target);
            default:
                OnboardingActivity.getViewModel((OnboardingActivity) this.target).onContinue();
                return common.Unit.INSTANCE;
        }
    }
}
