/*
 * Suspends collecting the cache's alerts flow into AlertsCacheCollector until it completes or is
 * cancelled.
 */
package app.evleza.monthlycalendar

class ObserveAlertsCacheCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel
) {
    suspend fun run() {
        viewModel.apply {
            viewModel.alertsCache.eventTypeAlertsFlow.collect(
                AlertsCacheCollector(this)
            )
        }
    }
}
