/*
 * Defines an analytics event sent to the tracking destination when the auto-buy dialog is viewed,
 * carrying event ids, the current auto-buy count, eligibility and notice count.
 */
package app.tracking

abstract class AutoBuyTrackingEvent : AnalyticsEvent {
    data class AutoBuyDialogViewedTrackingEvent(
        val eventId: String,
        val eventTypeId: String,
        val currentAutoBuyCount: Int,
        val isEligible: Boolean,
        val noticeCount: Int
    ) : AutoBuyTrackingEvent() {
        override val destination: EventDestination = EventDestination.TRACKING
        override val name: String = "Auto Buy Dialog Viewed"
        /**
         * Rebuilt on each read; isCodegen is always true.
         */
        override val properties: Map<String, Any?> get() = mapOf(
            "isCodegen" to true,
            "eventId" to eventId,
            "eventTypeId" to eventTypeId,
            "currentAutoBuyCount" to currentAutoBuyCount,
            "isEligible" to isEligible,
            "noticeCount" to noticeCount
        )
    }
}
