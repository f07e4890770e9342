/*
 * Reports the same overview-viewed event for the empty state. The count is always zero, and the
 * flag depends only on whether a saved method exists.
 */
package app.autobuy.list

import app.autobuy.list.ActiveAutoBuysViewModel.UiState
import app.tracking2.TrackingSinks

internal class TrackSavedPaymentCoroutine(
    private val tracker: TrackingSinks,
    private val section: UiState.Empty,
) {
    suspend operator fun invoke() {
        tracker.autoBuyAnalytics.trackAutoBuyOverviewViewed(0, section.savedPaymentMethod != null)
    }
}
