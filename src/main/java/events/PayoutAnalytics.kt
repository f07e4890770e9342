package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the payout events; no caller sends through it yet, so it only keeps the sink.
 */
class PayoutAnalytics(private val tracker: EventSink)
