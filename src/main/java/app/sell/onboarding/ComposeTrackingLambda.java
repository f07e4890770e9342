/*
 * Uses the Compose runtime types directly. Invoke casts its first argument to Composer and calls
 * SellOnboardingIntroKt.SellOnboardingIntro with the tracking sinks, event name and close
 * callback, then returns Unit.INSTANCE.
 */
package app.sell.onboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTrackingLambda implements Function2 {
    public final TrackingSinks $analytics;
    public final Function0 $onClose;
    public final String eventName;

    public ComposeTrackingLambda(TrackingSinks trackingSinks,String eventName , Function0 function0, int i) {
        this.$analytics = trackingSinks;
        this.eventName = eventName;
        this.$onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast on the next line fails; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Compose runtime's updateChangedFlags is applied to the fixed value 9, not to
        // anything stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        SellOnboardingIntroKt.SellOnboardingIntro(this.$analytics, this.eventName, this.$onClose, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
