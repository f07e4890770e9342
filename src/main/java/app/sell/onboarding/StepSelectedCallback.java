/*
 * Turns a selected page index into a new PageScrollCoroutine for the StepsViewModel and hands it,
 * with $job, to Hw.g_2.c.
 */
package app.sell.onboarding;

import Hw.J_2;

import Wu.D_2;

import app.data.StepsViewModel;

import kotlin.jvm.functions.Function1;

public final class StepSelectedCallback implements Function1 {
    public final J_2 $job;
    public final StepsViewModel steps;

    public StepSelectedCallback(J_2 coroutineScope, StepsViewModel stepsViewModel) {
        this.$job = coroutineScope;
        this.steps = stepsViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The argument must be a non-null Integer; a null fails when it is unboxed here.
        int intValue = (Integer) obj;
        Hw.g_2.c(this.$job, null, null, new PageScrollCoroutine(this.steps, intValue, null), 3);
        return D_2.a;
    }
}
