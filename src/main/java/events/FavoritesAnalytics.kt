package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the favorites events; no caller sends through it yet, so it only keeps the sink.
 */
class FavoritesAnalytics(private val tracker: EventSink)
