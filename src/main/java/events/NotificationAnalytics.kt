package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the notification events; no caller sends through it yet, so it only keeps the sink.
 */
class NotificationAnalytics(private val tracker: EventSink)
