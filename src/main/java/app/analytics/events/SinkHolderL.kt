/*
 * Keeps an event sink private and implements EventCreationService with no body.
 */
package app.analytics.events

import app.tracking2.EventSink

class SinkHolderL(private val tracker: EventSink) : EventCreationService
