package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the settings events; no caller sends through it yet, so it only keeps the sink.
 */
class SettingsAnalytics(private val tracker: EventSink)
