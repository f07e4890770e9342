/*
 * Removes one ticket from sale and reports the outcome through the view model's flows. The
 * repository call runs on the io dispatcher taken from the view model's analytics property.
 * ActionIdle emits RemovalSucceeded. ActionFailure resets the ui state to Idle and then emits
 * RemovalFailed.
 */
package app.editlisting.removefromsale

import app.state.ActionState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

class RemoveTicketFromSaleJob(
    private val viewModel: app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel,
    private val ticketId: ID,
) {
    suspend fun run() {
        val result = withContext(viewModel.analytics.io) {
            viewModel.repository.source.removeTicketFromSale(ticketId)
        }
        when (result) {
            is ActionState.ActionIdle -> viewModel._effects.emit(app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult.RemovalSucceeded)
            is ActionState.ActionFailure -> {
                // The state is reset before the failure is emitted, so the dialog is usable again
                // when the screen handles the error.
                viewModel._uiState.value = app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalUiState.Idle
                viewModel._effects.emit(
                    app.editlisting.removefromsale.RemoveFromSaleConfirmationViewModel.RemovalResult.RemovalFailed(
                        Exception(result.cause.message),
                    )
                )
            }
        }
    }
}
