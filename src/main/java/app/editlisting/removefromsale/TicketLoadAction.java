package app.editlisting.removefromsale;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;

import coroutines.Launcher;

import tasks.Action;

import lang.UnitValue;

public final class TicketLoadAction implements Action {

    public final RemoveFromSaleConfirmationViewModel viewModel;

    public TicketLoadAction(RemoveFromSaleConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        RemoveFromSaleConfirmationViewModel viewModel = this.viewModel;
        // Only starts the removal when the state moves from idle to removing.
        if (viewModel.mutableState.compareAndSet(RemoveFromSaleConfirmationViewModel.RemovalUiState.Idle.INSTANCE, RemoveFromSaleConfirmationViewModel.RemovalUiState.Removing.INSTANCE)) {
            // The id is read only after the state change succeeds, so a missing id throws with the
            // state already left at Removing.
            String str = (String) viewModel.savedStateHandle.get("ticketId");
            if (str != null) {
                // The job is launched in the view model scope, so it is cancelled along with the
                // view model.
                Launcher.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.analytics.dispatcher, null, new RemoveTicketFromSaleJob(viewModel, new ID(str), null), 2);
            } else {
                throw new IllegalStateException("ticketId can't be null");
            }
        }
        return UnitValue.INSTANCE;
    }
}
