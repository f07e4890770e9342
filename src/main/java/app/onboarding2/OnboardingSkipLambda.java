package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Calls OnboardingStepThreeKt.OnboardingStepThree with the captured sinks and
 * both callbacks.
 */
public final class OnboardingSkipLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onSkip;
    public final Function0 onContinue;

    public OnboardingSkipLambda(
            TrackingSinks trackingSinks,
            Function0 onSkip,
            Function0 onContinue,
            int changed) {
        this.appContainer = trackingSinks;
        this.onSkip = onSkip;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be an Integer, or the cast throws before the screen runs.
        Integer num = (Integer) changedValue;
        num.intValue();
        Composer composer = (Composer) composerValue;
        OnboardingStepThreeKt.OnboardingStepThree(
                this.appContainer,
                this.onSkip,
                this.onContinue,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
