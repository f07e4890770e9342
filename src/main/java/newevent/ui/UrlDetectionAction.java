package newevent.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.EventCreationService;
import app.analytics.events.SinkHolderL;
import app.tracking2.TrackingSinks;

import java.util.List;

/**
 * Tracks the captured events list through trackingSinks.sinkHolder, then calls onDone.
 */
public final class UrlDetectionAction implements Function0 {
    public final List events;
    public final Function0 onDone;
    public final TrackingSinks trackingSinks;
    public final EventCreationService.AddEventStep addEventStep;

    public UrlDetectionAction(TrackingSinks trackingSinks, EventCreationService.AddEventStep addEventStep, List list, Function0 onDone) {
        this.trackingSinks = trackingSinks;
        this.addEventStep = addEventStep;
        this.events = list;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        SinkHolderL sinkHolderL = this.trackingSinks.sinkHolder;
        EventCreationService.SourceType sourceType = EventCreationService.SourceType.URL;
        EventCreationService.DetectionType detectionType = EventCreationService.DetectionType.URL_DETECTION;
        // Tracking runs before onDone; if trackUrlDetection throws, onDone is skipped.
        EventCreationService.trackUrlDetection(sinkHolderL, this.addEventStep, this.events);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
