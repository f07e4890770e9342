/*
 * Keeps an event sink private and implements EntityTrackingEvents with no body.
 */
package app.analytics.events

import app.tracking2.EventSink

class SinkHolderQ(private val tracker: EventSink) : EntityTrackingEvents
