package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Passes the captured sinks, both callbacks and the view model to
 * OnboardingStepSpotifyKt2, with a fixed RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class OnboardingPromptLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onShow;
    public final Function0 onDismiss;
    public final OnboardingStepSpotifyViewModel viewModel;

    public OnboardingPromptLambda(TrackingSinks trackingSinks, Function0 onShow, Function0 onDismiss, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
        this.viewModel = onboardingStepSpotifyViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        OnboardingStepSpotifyKt2.OnboardingStepSpotify(this.appContainer, this.onShow, this.onDismiss, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
