package app.analytics.events

import app.tracking2.EventSink

/**
 * Keeps the sink private and declares no members of its own.
 */
class SellerAnalyticsSinkHolder(private val tracker: EventSink)
