package app.sell.onboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the sell flow with the captured analytics, the close and skip callbacks, and the
 * envelope state.
 */
public final class ComposeStepLambda implements Function2 {
    public final TrackingSinks $analytics;
    public final Function0 $onClose;
    public final Function0 $onSkip;
    public final Envelope $state;

    public ComposeStepLambda(TrackingSinks trackingSinks, Function0 function0, Function0 function02, Envelope envelope, int i) {
        this.$analytics = trackingSinks;
        this.$onClose = function0;
        this.$onSkip = function02;
        this.$state = envelope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        DorsaVelKt.DorsaVel(this.$analytics, this.$onClose, this.$onSkip, this.$state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
