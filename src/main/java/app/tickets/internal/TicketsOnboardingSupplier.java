/*
 * Runs one of three no-argument actions, chosen by variant. 0 returns NewTicketsActivity.getFileId
 * for the activity. 1 returns AppIdentityInjector.h's result. Any other value calls onSkip on the
 * OnboardingActivity's view model and returns Unit.
 */
package app.tickets.internal;

import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.tickets.NewTicketsActivity;

import io.intercom.android.sdk.AppIdentityInjector;

public final class TicketsOnboardingSupplier implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public TicketsOnboardingSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NewTicketsActivity.getFileId((NewTicketsActivity) this.target);
            case 1:
                return AppIdentityInjector.h((AppIdentityInjector) this.target);
            default:
                OnboardingActivity.getViewModel((OnboardingActivity) this.target).onSkip();
                return common.Unit.INSTANCE;
        }
    }
}
