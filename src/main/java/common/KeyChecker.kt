package common

import app.tracking2.EventSink

/**
 * The event holder TrackingSinks builds as keyChecker; no caller sends through it yet, so it only keeps the sink.
 */
class KeyChecker(private val tracker: EventSink)
