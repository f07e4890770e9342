/*
 * Composable wrapper that renders OnboardingStepNotificationsKt.OnboardingStepNotifications with
 * the captured sinks and the onLaunch and onComplete callbacks. invoke requires a L0.h_2 composer
 * and a Number changed value, and always passes L0_2.a(9) last.
 */
package app.onboarding2;

import L0.L0_2;

import app.tracking2.TrackingSinks;

public final class OnboardingLaunchLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onLaunch;
    public final lv.a_2 onComplete;

    public OnboardingLaunchLambda(TrackingSinks trackingSinks, lv.a_2 onLaunch, lv.a_2 onComplete, int changed) {
        this.appContainer = trackingSinks;
        this.onLaunch = onLaunch;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        L0.h_2 composer = (L0.h_2) composerValue;
        ((Number) changedValue).intValue();
        OnboardingStepNotificationsKt.OnboardingStepNotifications(this.appContainer, this.onLaunch, this.onComplete, composer, L0_2.a(9));
        return Wu.D_2.a;
    }
}
