package services

import app.tracking2.TrackingSinks
import com.dallaza.android.feature.sell.flow.OverviewEvent

/** The sell flow overview's steps, sent to Rudderstack; a relisted draft is told apart. */
class SellOverviewAnalytics(private val orwell: TrackingSinks) {

    fun handle(action: OverviewEvent, isRelist: Boolean) {
        val event = when (action) {
            OverviewEvent.SUBMITTED -> "Sell Flow Overview Submitted"
            OverviewEvent.PUBLISHED -> "Sell Flow Listing Published"
        }
        orwell.tracker(listOf("rudder_event"), event, mapOf("is_relist" to isRelist))
    }
}
