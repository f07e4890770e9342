package app.sell.onboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the onboarding steps with the captured analytics, back action, state and view-model
 * holder.
 */
public final class ComposeStepRenderer implements Function2 {
    public final TrackingSinks $analytics;
    public final Function0 $onBack;
    public final Envelope state;
    public final MutableState $viewModel$delegate;

    public ComposeStepRenderer(TrackingSinks trackingSinks, Function0 function0, Envelope envelope, MutableState mutableState, int i) {
        this.$analytics = trackingSinks;
        this.$onBack = function0;
        this.state = envelope;
        this.$viewModel$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(3593);
        StepsKt.SellOnboardingSteps(this.$analytics, this.$onBack, this.state, this.$viewModel$delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
