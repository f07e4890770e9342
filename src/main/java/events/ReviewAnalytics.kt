package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the review events; no caller sends through it yet, so it only keeps the sink.
 */
class ReviewAnalytics(private val tracker: EventSink)
