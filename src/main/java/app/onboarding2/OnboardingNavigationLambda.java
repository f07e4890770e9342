package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Passes the captured sinks, both callbacks and the view model to
 * OnboardingStepSpotifyKt.OnboardingStepSpotify, with a fixed RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class OnboardingNavigationLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onNext;
    public final Function0 onBack;
    public final OnboardingStepSpotifyViewModel navState;

    public OnboardingNavigationLambda(TrackingSinks trackingSinks, Function0 onNext, Function0 onBack, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onNext = onNext;
        this.onBack = onBack;
        this.navState = onboardingStepSpotifyViewModel;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        OnboardingStepSpotifyKt.OnboardingStepSpotify(this.appContainer, this.onNext, this.onBack, this.navState, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
