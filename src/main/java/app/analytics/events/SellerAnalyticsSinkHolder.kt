package app.analytics.events

import app.tracking2.EventSink

/**
 * Keeps the sink private; the seller's identity (GalsaVik) screen reports its view through it.
 */
class SellerAnalyticsSinkHolder(private val tracker: EventSink) {

    /** [source] is the value of where the screen was opened from (sell flow or account), or null. */
    fun trackSellGalsaVikViewed(source: String?) =
        tracker(listOf("rudder_event"), "Sell GalsaVik Viewed", mapOf("source" to source))
}
