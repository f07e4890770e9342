/*
 * Composable wrapper that renders OnboardingStepThreeKt.OnboardingStepThree with the captured
 * sinks and the skip and continue callbacks. invoke unboxes the changed value as Integer before
 * casting the composer to L0.h_2, and passes L0_2.a(9) last, ignoring the changed constructor
 * argument.
 */
package app.onboarding2;

import L0.L0_2;

import app.tracking2.TrackingSinks;

public final class OnboardingSkipLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onSkip;
    public final lv.a_2 onContinue;

    public OnboardingSkipLambda(
            TrackingSinks trackingSinks,
            lv.a_2 onSkip,
            lv.a_2 onContinue,
            int changed) {
        this.appContainer = trackingSinks;
        this.onSkip = onSkip;
        this.onContinue = onContinue;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        L0.h_2 composer = (L0.h_2) composerValue;
        OnboardingStepThreeKt.OnboardingStepThree(
                this.appContainer,
                this.onSkip,
                this.onContinue,
                composer,
                L0_2.a(9));
        return Wu.D_2.a;
    }
}
