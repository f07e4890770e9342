/*
 * Click action that reports true to onResult, records detection tracking for the single captured
 * event, then calls onFinished. Tracking goes through EventCreationService.trackEventsDetected,
 * using the repository's sinkHolder and the AddEventStep. The three steps run in that fixed order,
 * and each one waits for the previous one to return.
 */
package app.newevent.url;

import app.analytics.events.EventCreationService;
import app.analytics.events.SinkHolderL;
import app.events.support.ListFactory;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.event.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

import lang.Unit;

public final class UrlDetectionAction implements Function0 {

    public final Function1 onResult;
    public final TrackingSinks repository;
    public final EventCreationService.AddEventStep request;
    public final Event event;
    public final Function0 onFinished;

    public UrlDetectionAction(final Function1 onResult,
                        final TrackingSinks repository,
                        final EventCreationService.AddEventStep request,
                        final Event event,
                        final Function0 onFinished) {

        this.onResult = onResult;
        this.repository = repository;
        this.request = request;
        this.event = event;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke() {
        // onResult runs first, so the true value is delivered even if the tracking call below
        // throws.
        this.onResult.invoke(true);
        SinkHolderL sinkHolder = this.repository.sinkHolder;
        EventCreationService.SourceType sourceType = EventCreationService.SourceType.URL;
        // trackEventsDetected takes a list, so the single event is wrapped in a one-element list.
        List list = ListFactory.listOf(this.event);
        EventCreationService.DetectionType detectionType = EventCreationService.DetectionType.URL_DETECTION;
        EventCreationService.trackEventsDetected(sinkHolder, this.request, list);
        // onFinished runs only after tracking returns; an exception from trackEventsDetected skips
        // it.
        this.onFinished.invoke();
        return Unit.INSTANCE;
    }
}
