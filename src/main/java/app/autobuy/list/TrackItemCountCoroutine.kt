/*
 * Reports the auto-buy overview as viewed, with the number of listed items and whether a saved
 * payment method exists.
 */
package app.autobuy.list

import app.autobuy.list.ActiveAutoBuysViewModel.UiState
import app.tracking2.TrackingSinks

internal class TrackItemCountCoroutine(
    private val tracker: TrackingSinks,
    private val section: UiState.Content,
) {
    suspend operator fun invoke() {
        // For example, three items and no saved method are reported as count 3 and false.
        val itemCount = section.items.size
        val hasSavedPaymentMethod = section.savedPaymentMethod != null
        tracker.autoBuyAnalytics.trackAutoBuyOverviewViewed(
            autobuyCount = itemCount,
            hasSavedPaymentMethod = hasSavedPaymentMethod
        )
    }
}
