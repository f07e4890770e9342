package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Calls OnboardingStepNotificationsKt.OnboardingStepNotifications with the
 * captured sinks and both callbacks, and a fixed RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class OnboardingLaunchLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onLaunch;
    public final Function0 onComplete;

    public OnboardingLaunchLambda(TrackingSinks trackingSinks, Function0 onLaunch, Function0 onComplete, int changed) {
        this.appContainer = trackingSinks;
        this.onLaunch = onLaunch;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        OnboardingStepNotificationsKt.OnboardingStepNotifications(this.appContainer, this.onLaunch, this.onComplete, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
