/*
 * Composable wrapper that renders OnboardingStepFollowArtistsKt.OnboardingStepFollowArtists with
 * the captured sinks, the two callbacks and the onboarding view model, passing L0_2.a(9) as the
 * last argument. The changed constructor argument is not kept.
 */
package app.onboarding2;

import L0.L0_2;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import app.tracking2.TrackingSinks;

public final class OnboardingFlowLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onStart;
    public final lv.a_2 onFinish;
    public final OnboardingViewModel onboardingState;

    public OnboardingFlowLambda(TrackingSinks trackingSinks, lv.a_2 onStart, lv.a_2 onFinish, OnboardingViewModel onboardingViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onboardingState = onboardingViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // The cast is to Integer, so a changed value of another Number type throws
        // ClassCastException.
        Integer num = (Integer) changedValue;
        num.intValue();
        OnboardingStepFollowArtistsKt.OnboardingStepFollowArtists(this.appContainer, this.onStart, this.onFinish, this.onboardingState, (L0.h_2) composer, L0_2.a(9));
        return Wu.D_2.a;
    }
}
