/*
 * Captures TrackingSinks, an event, an AddEventStep, result, finish and error callbacks, an
 * enabled flag and change flags. When invoked with a Composer and an Integer, it calls
 * NewEventByUrlScreenKt.EventMatched with them in constructor order and returns Unit. Unlike
 * SharingContentLambda, it keeps its flags and passes them on instead of using a fixed value.
 */
package app.newevent.url;

import runtime.Composer;
import runtime.ComposerUtils;

import app.analytics.events.EventCreationService;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.event.Event;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class SharingOptionsLambda implements Function2 {

    public final TrackingSinks repository;
    public final Event event;
    public final EventCreationService.AddEventStep request;
    public final Function1 onResult;
    public final Function0 onFinished;
    public final boolean isEnabled;
    public final Function1 onError;
    public final int changed;
    
    /**
     * isEnabled sits between onFinished and onError both here and in the call below; keep the two
     * orders the same.
     */
    public SharingOptionsLambda(final TrackingSinks repository,
                         final Event event,
                         final EventCreationService.AddEventStep request,
                         final Function1 onResult,
                         final Function0 onFinished,
                         final boolean isEnabled,
                         final Function1 onError,
                         final int changed) {

        this.repository = repository;
        this.event = event;
        this.request = request;
        this.onResult = onResult;
        this.onFinished = onFinished;
        this.isEnabled = isEnabled;
        this.onError = onError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The stored changed value gets its lowest bit set, so 10 becomes 11 before
        // updateChangedFlags. The second argument must be a non-null Integer.
        NewEventByUrlScreenKt.EventMatched(this.repository, this.event, this.request, this.onResult, this.onFinished, this.isEnabled, this.onError, (Composer) selection, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
