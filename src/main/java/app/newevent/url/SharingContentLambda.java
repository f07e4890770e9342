/*
 * Holds TrackingSinks, an AddEventStep, result, error and finish callbacks, and a
 * NewEventByUrlViewModel. When invoked with a Composer and an Integer, it forwards them in that
 * order to NewEventByUrlScreenKt.NewEventByUrlScreen and returns Unit. The callbacks are only
 * passed on; none runs in this class.
 */
package app.newevent.url;

import runtime.Composer;
import runtime.ComposerUtils;

import app.analytics.events.EventCreationService;
import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;
import tasks.Function3;

import lang.Unit;

public final class SharingContentLambda implements Function2 {
    
    public final TrackingSinks repository;
    public final EventCreationService.AddEventStep request;
    public final Function1 onResult;
    public final Function3 onError;
    public final Function0 onFinished;
    public final NewEventByUrlViewModel state;

    /**
     * The last int parameter is not stored; the flags at invoke come from the constant 9 instead.
     */
    public SharingContentLambda(final TrackingSinks repository,
                         final EventCreationService.AddEventStep request,
                         final Function1 onResult,
                         final Function3 onError,
                         final Function0 onFinished,
                         final NewEventByUrlViewModel state, int defaultArgument) {

        this.repository = repository;
        this.request = request;
        this.onResult = onResult;
        this.onError = onError;
        this.onFinished = onFinished;
        this.state = state;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // Argument order must match NewEventByUrlScreen. onResult takes one argument and onError
        // takes three, so swapping them would fail only if the target's parameter types are
        // distinct.
        NewEventByUrlScreenKt.NewEventByUrlScreen(this.repository, this.request, this.onResult, this.onError, this.onFinished, this.state, (Composer) selection, ComposerUtils.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
