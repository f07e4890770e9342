/*
 * Records a URL-detection tracking event for the stored events through the sink holder and step,
 * then runs onDone.
 */
package newevent.ui;

import app.analytics.events.EventCreationService;
import app.analytics.events.SinkHolderL;
import app.tracking2.TrackingSinks;

import java.util.List;

public final class UrlDetectionAction implements lv.a_2 {
    public final List events;
    public final lv.a_2 onDone;
    public final TrackingSinks trackingSinks;
    public final EventCreationService.AddEventStep addEventStep;

    public UrlDetectionAction(TrackingSinks trackingSinks, EventCreationService.AddEventStep addEventStep, List list, lv.a_2 onDone) {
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
        // Tracking runs before onDone, so if trackUrlDetection throws, onDone is skipped.
        EventCreationService.trackUrlDetection(sinkHolderL, this.addEventStep, this.events);
        this.onDone.invoke();
        return Wu.D_2.a;
    }
}
