/*
 * Runs the log-in guard for the buy flow; on success it emits the event's id to calendarRequests,
 * and on failure it does nothing.
 */
package app.eventrouter

import app.analytics.events.ErrorReporter

internal class OnReportRequestedCoroutine(
    private val viewModel: EventRouterViewModel,
    private val content: EventRouterViewModel.ScreenState.Content,
) {
    suspend operator fun invoke() {
        viewModel.logInGuard.fetch(
            target = ErrorReporter.FlowKind.BuyFlow,
            onSuccess = { viewModel.calendarRequests.emit(content.event.id) },
            onFailure = {},
        )
    }
}
