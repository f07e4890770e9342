/*
 * Wraps a close callback so that closing from a given step can first record a "Sell Onboarding
 * Completed" event through the tracking sinks.
 */
package app.sell.onboarding;

import kotlin.Unit;

import app.analytics.events.ArtistFollowSinkHolder;
import kotlin.collections.CollectionsKt;
import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;

public final class OnboardingCompletedTracker implements Function0 {
    public final TrackingSinks $analytics;
    public final Function0 $onClose;
    public final int $step;

    public OnboardingCompletedTracker(int i, TrackingSinks trackingSinks, Function0 function0) {
        this.$step = i;
        this.$analytics = trackingSinks;
        this.$onClose = function0;
    }

    @Override
    public final Object invoke() {
        // Completion is only tracked when closing from step 5.
        if (this.$step == 5) {
            TrackingSinks trackingSinks = this.$analytics;
            // A null sink set or a null holder only skips the event; the close below still runs.
            if (trackingSinks != null) {
                ArtistFollowSinkHolder sinkHolder = trackingSinks.getArtistFollowSinkHolder();
                if (sinkHolder != null) {
                    // The property map is empty, so the step number is not sent with the event.
                    sinkHolder.track(CollectionsKt.listOf("rudder_event"), "Sell Onboarding Completed", kotlin.collections.MapsKt.emptyMap());
                }
            }
        }
        // Runs for every step after any tracking; for example, step 3 closes with no event.
        this.$onClose.invoke();
        return Unit.INSTANCE;
    }
}
