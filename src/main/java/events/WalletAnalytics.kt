package events

import app.tracking2.EventSink

/**
 * TrackingSinks' holder of the wallet events; no caller sends through it yet, so it only keeps the sink.
 */
class WalletAnalytics(private val tracker: EventSink)
