/*
 * Keeps an event sink private and implements EventTracker with no body.
 */
package app.analytics.events

import app.tracking2.EventSink

class SinkHolderI(private val tracker: EventSink) : EventTracker
