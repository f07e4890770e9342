/*
 * Composable wrapper that renders OnboardingStepSpotifyKt.OnboardingStepSpotify with the captured
 * sinks, onNext, onBack and the OnboardingStepSpotifyViewModel. invoke needs a L0.h_2 composer and
 * a Number changed value. It passes L0_2.a(9) last instead of the changed constructor argument,
 * which is dropped.
 */
package app.onboarding2;

import L0.L0_2;

import app.tracking2.TrackingSinks;

public final class OnboardingNavigationLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onNext;
    public final lv.a_2 onBack;
    public final OnboardingStepSpotifyViewModel navState;

    public OnboardingNavigationLambda(TrackingSinks trackingSinks, lv.a_2 onNext, lv.a_2 onBack, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onNext = onNext;
        this.onBack = onBack;
        this.navState = onboardingStepSpotifyViewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        L0.h_2 composer = (L0.h_2) composerValue;
        ((Number) changedValue).intValue();
        OnboardingStepSpotifyKt.OnboardingStepSpotify(this.appContainer, this.onNext, this.onBack, this.navState, composer, L0_2.a(9));
        return Wu.D_2.a;
    }
}
