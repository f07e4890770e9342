/*
 * Captures the arguments of one AddEventScreen call and replays them when invoked with a Composer.
 * This lets the screen be rendered again from the same step, toggles, tracking sinks and
 * callbacks.
 */
package app.newevent.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.analytics.events.EventCreationService;
import app.deeplink.FeatureToggles;
import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    public final EventCreationService.AddEventStep addEventStep;

    public final FeatureToggles featureToggles;

    public final TrackingSinks trackingSinks;

    public final Function1 callback;

    public final Function0 action;

    /**
     * Change flags captured from the original call. invoke sets their lowest bit before passing
     * them to updateChangedFlags, so a stored 6 goes in as 7.
     */
    public final int changed;

    public ComposableInvoker(EventCreationService.AddEventStep addEventStep, FeatureToggles featureToggles, TrackingSinks trackingSinks, Function1 function1, Function0 function0, int i) {
        this.addEventStep = addEventStep;
        this.featureToggles = featureToggles;
        this.trackingSinks = trackingSinks;
        this.callback = function1;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddEventScreenKt.AddEventScreen(this.addEventStep, this.featureToggles, this.trackingSinks, this.callback, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
