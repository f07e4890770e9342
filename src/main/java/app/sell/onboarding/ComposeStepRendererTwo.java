package app.sell.onboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the content of one step with its index, state and next callback.
 */
public final class ComposeStepRendererTwo implements Function2 {
    public final TrackingSinks $analytics;
    public final Function0 $onNext;
    public final int $step;
    public final Object state;

    public ComposeStepRendererTwo(TrackingSinks trackingSinks, int i, Object obj, Function0 function0, int i2) {
        this.$analytics = trackingSinks;
        this.$step = i;
        this.state = obj;
        this.$onNext = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        StepsKt.StepContent(this.$analytics, this.$step, this.state, this.$onNext, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
