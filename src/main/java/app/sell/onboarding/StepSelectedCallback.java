package app.sell.onboarding;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import app.data.StepsViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Receives a selected page index and scrolls the steps to that page.
 */
public final class StepSelectedCallback implements Function1 {
    public final CoroutineScope $job;
    public final StepsViewModel steps;

    public StepSelectedCallback(CoroutineScope coroutineScope, StepsViewModel stepsViewModel) {
        this.$job = coroutineScope;
        this.steps = stepsViewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The argument must be a non-null Integer, or unboxing throws.
        int intValue = (Integer) obj;
        BuildersKt.launch$default(this.$job, null, null, new PageScrollCoroutine(this.steps, intValue, null), 3, null);
        return Unit.INSTANCE;
    }
}
