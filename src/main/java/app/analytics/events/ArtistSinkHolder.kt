/*
 * Keeps an event sink private and implements KeyChecker with no body.
 */
package app.analytics.events

import app.tracking2.EventSink

class ArtistSinkHolder(private val tracker: EventSink) : KeyChecker
