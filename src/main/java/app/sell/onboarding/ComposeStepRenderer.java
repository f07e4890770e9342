/*
 * Forwards the tracking sinks, a back callback, an Envelope state and an n0_2 holder to
 * StepsKt.SellOnboardingSteps each time invoke runs with a composer.
 */
package app.sell.onboarding;

import L0.L0_2;
import L0.h_2;
import L0.n0_2;

import Wu.D_2;

import app.tracking2.TrackingSinks;

import lv.a_2;
import lv.o_2;

public final class ComposeStepRenderer implements o_2 {
    public final TrackingSinks $analytics;
    public final a_2 $onBack;
    public final Envelope state;
    /**
     * Passed through as the same object; this class never reads or changes it.
     */
    public final n0_2 $viewModel$delegate;

    public ComposeStepRenderer(TrackingSinks trackingSinks, a_2 function0, Envelope envelope, n0_2 mutableState, int i) {
        this.$analytics = trackingSinks;
        this.$onBack = function0;
        this.state = envelope;
        this.$viewModel$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast on the next line fails; its
        // value is not used.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = L0_2.a(3593);
        StepsKt.SellOnboardingSteps(this.$analytics, this.$onBack, this.state, this.$viewModel$delegate, composer, updateChangedFlags);
        return D_2.a;
    }
}
