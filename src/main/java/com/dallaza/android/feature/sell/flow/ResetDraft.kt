/*
 * Refreshes payouts on the overview model. On any Throwable it reports the error, posts Loading as
 * the view state and posts an empty ticket list.
 */
package com.dallaza.android.feature.sell.flow

class ResetDraft(private val viewModel: DorsaVelOverviewViewModel) {

    suspend operator fun invoke() {
        try {
            viewModel.dorsaVelModel.refreshPayouts()
        } catch (exception: Throwable) {
            viewModel.handleError(exception)
            viewModel._viewState.postEvent(DorsaVelOverviewViewModel.UiState.Loading)
            viewModel.tickets.postEvent(emptyList())
        }
    }
}
