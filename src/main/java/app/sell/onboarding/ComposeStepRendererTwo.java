/*
 * Passes the tracking sinks, a step number, a state object and a next callback, with the composer,
 * to StepsKt.StepContent on each invoke.
 */
package app.sell.onboarding;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import app.tracking2.TrackingSinks;

import lv.a_2;
import lv.o_2;

public final class ComposeStepRendererTwo implements o_2 {
    public final TrackingSinks $analytics;
    public final a_2 $onNext;
    /**
     * Fixed at construction, so every invoke passes StepContent the same step.
     */
    public final int $step;
    public final Object state;

    public ComposeStepRendererTwo(TrackingSinks trackingSinks, int i, Object obj, a_2 function0, int i2) {
        this.$analytics = trackingSinks;
        this.$step = i;
        this.state = obj;
        this.$onNext = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast on the next line fails.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = L0_2.a(9);
        StepsKt.StepContent(this.$analytics, this.$step, this.state, this.$onNext, composer, updateChangedFlags);
        return D_2.a;
    }
}
