/*
 * Holds the tracking sinks, the close and skip callbacks and an Envelope. On invoke it passes them
 * with the composer to DorsaVelKt.DorsaVel.
 */
package app.sell.onboarding;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import app.tracking2.TrackingSinks;

import lv.a_2;
import lv.o_2;

public final class ComposeStepLambda implements o_2 {
    public final TrackingSinks $analytics;
    public final a_2 $onClose;
    public final a_2 $onSkip;
    public final Envelope $state;

    public ComposeStepLambda(TrackingSinks trackingSinks, a_2 function0, a_2 function02, Envelope envelope, int i) {
        this.$analytics = trackingSinks;
        this.$onClose = function0;
        this.$onSkip = function02;
        this.$state = envelope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast on the next line fails; its
        // value is not used.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = L0_2.a(9);
        DorsaVelKt.DorsaVel(this.$analytics, this.$onClose, this.$onSkip, this.$state, composer, updateChangedFlags);
        return D_2.a;
    }
}
