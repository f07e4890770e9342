/*
 * Starts removing a ticket from sale when invoked, but only for the caller that moves the view
 * model's UI state from Idle to Removing. It reads the ticket id from the saved state, wraps it in
 * an ID and launches the removal job on the view model scope, using the context from
 * getAnalytics().getMain().
 */
package app.editlisting.removefromsale;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TicketLoadAction implements Function0<Unit> {

    public final RemoveFromSaleConfirmationViewModel viewModel;

    public TicketLoadAction(RemoveFromSaleConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        RemoveFromSaleConfirmationViewModel viewModel = this.viewModel;
        // Only starts the removal when the state moves from idle to removing.
        if (viewModel.get_uiState().compareAndSet(RemoveFromSaleConfirmationViewModel.RemovalUiState.Idle.INSTANCE, RemoveFromSaleConfirmationViewModel.RemovalUiState.Removing.INSTANCE)) {
            // The state is already Removing at this point, so a missing id throws while leaving it
            // there, and a later call finds the state not Idle and does not retry.
            String str = (String) viewModel.getSavedStateHandle().get("ticketId");
            if (str != null) {
                RemoveTicketFromSaleJob job = new RemoveTicketFromSaleJob(viewModel, new ID(str));
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getAnalytics().getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
            } else {
                throw new IllegalStateException("ticketId can't be null");
            }
        }
        return Unit.INSTANCE;
    }
}
