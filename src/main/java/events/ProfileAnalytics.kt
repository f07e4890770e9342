package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the profile events; no caller sends through it yet, so it only keeps the sink.
 */
class ProfileAnalytics(private val tracker: EventSink)
