/*
 * Composable wrapper that renders OnboardingStepSpotifyKt2.OnboardingStepSpotify with the captured
 * sinks, onShow, onDismiss and the OnboardingStepSpotifyViewModel. invoke needs a L0.h_2 composer
 * and an Integer changed value, and passes L0_2.a(9) last. The changed constructor argument is not
 * stored.
 */
package app.onboarding2;

import L0.L0_2;

import app.tracking2.TrackingSinks;

public final class OnboardingPromptLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onShow;
    public final lv.a_2 onDismiss;
    public final OnboardingStepSpotifyViewModel viewModel;

    public OnboardingPromptLambda(TrackingSinks trackingSinks, lv.a_2 onShow, lv.a_2 onDismiss, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.viewModel = onboardingStepSpotifyViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        OnboardingStepSpotifyKt2.OnboardingStepSpotify(this.appContainer, this.onShow, this.onDismiss, this.viewModel, (L0.h_2) composer, L0_2.a(9));
        return Wu.D_2.a;
    }
}
