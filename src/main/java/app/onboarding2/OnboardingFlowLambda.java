package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Calls OnboardingStepFollowArtistsKt.OnboardingStepFollowArtists with the
 * captured sinks, callbacks and view model, and a fixed RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class OnboardingFlowLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onStart;
    public final Function0 onFinish;
    public final OnboardingViewModel onboardingState;

    public OnboardingFlowLambda(TrackingSinks trackingSinks, Function0 onStart, Function0 onFinish, OnboardingViewModel onboardingViewModel, int changed) {
        this.appContainer = trackingSinks;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onboardingState = onboardingViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        OnboardingStepFollowArtistsKt.OnboardingStepFollowArtists(this.appContainer, this.onStart, this.onFinish, this.onboardingState, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
