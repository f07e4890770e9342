package shared

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the sharing events; no caller sends through it yet, so it only keeps the sink.
 */
class SharingAnalytics(private val tracker: EventSink)
