/*
 * Passes each calendarRequestFlow value to onReport and suspends until the calling coroutine is
 * cancelled.
 */
package app.eventrouter

internal object CollectDeepLinkIdsJob {
    suspend operator fun invoke(viewModel: EventRouterViewModel, callbacks: EventScreenCallbacks): Nothing = viewModel.calendarRequestFlow.collect {
        callbacks.onReport(it)
    }
}
