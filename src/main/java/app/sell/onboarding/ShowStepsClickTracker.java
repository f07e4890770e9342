/*
 * Wraps a click callback so that each click first records a "Sell Onboarding Show Steps Clicked"
 * event with an empty property map, then runs the callback.
 */
package app.sell.onboarding;

import kotlin.Unit;

import app.analytics.events.ArtistFollowSinkHolder;
import kotlin.collections.CollectionsKt;
import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function0;

public final class ShowStepsClickTracker implements Function0 {
    public final TrackingSinks $analytics;
    public final Function0 $onClick;

    public ShowStepsClickTracker(TrackingSinks trackingSinks, Function0 function0) {
        this.$analytics = trackingSinks;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke() {
        TrackingSinks trackingSinks = this.$analytics;
        // A null sink set or a null holder only skips the event; the callback at the end still
        // runs on every click.
        if (trackingSinks != null) {
            ArtistFollowSinkHolder sinkHolder = trackingSinks.getArtistFollowSinkHolder();
            if (sinkHolder != null) {
                sinkHolder.track(CollectionsKt.listOf("rudder_event"), "Sell Onboarding Show Steps Clicked", kotlin.collections.MapsKt.emptyMap());
            }
        }
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
