package app.tracking

abstract class AutoBuyTrackingEvent : AnalyticsEvent {
    data class AutoBuyDialogViewedTrackingEvent(
        val eventId: String,
        val eventTypeId: String,
        val currentAutoBuyCount: Int,
        val isEligible: Boolean,
        val noticeCount: Int
    ) : AutoBuyTrackingEvent() {
        override val type: EventSelectionHandler = EventSelectionHandler.TRACKING
        override val name: String = "Auto Buy Dialog Viewed"
        /**
         * Keys match the field names, and isCodegen is sent as true on every event of this type.
         */
        override fun properties(): Map<String, Any?> = mapOf(
            "isCodegen" to true,
            "eventId" to eventId,
            "eventTypeId" to eventTypeId,
            "currentAutoBuyCount" to currentAutoBuyCount,
            "isEligible" to isEligible,
            "noticeCount" to noticeCount
        )
    }
}
