/*
 * Reacts to a new page count. For a direct listing it only sets the shared state to true.
 * Otherwise it launches SelectNextNonSeatedTicketJob or DeselectLastNonSeatedTicket on the view
 * model's main dispatcher, depending on how the count compares with the current selection.
 */
package app.listing.compose;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PageCountChangeHandler implements Function1 {

    public final ListingViewModel.ListingUiState list;
    public final MutableState state;
    public final ListingViewModel viewModel;

    public PageCountChangeHandler(ListingViewModel.ListingUiState second, MutableState state, ListingViewModel viewModel) {
        this.list = second;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object param) {
        int pageCount = (Integer) param;
        // The captured UI state must be Data or this cast throws ClassCastException.
        ListingViewModel.ListingUiState.Data data = (ListingViewModel.ListingUiState.Data) list;

        if (data.getResponse().getListing().isDirect()) {
            boolean flag = true;
            state.setValue(flag);
        } else {
            int size = data.getSelectedTicketIDs().size();
            ListingViewModel model = viewModel;

            // With 3 tickets selected, a count of 4 launches the select job, while 3 or 2 launch
            // the deselect job, since equality falls to the else branch.
            if (pageCount > size) {
                model.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.getDispatcherProvider().getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new SelectNextNonSeatedTicketJob(model).run(continuation));
            } else {
                model.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.getDispatcherProvider().getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new DeselectLastNonSeatedTicket(model).invoke(continuation));
            }
        }

        return Unit.INSTANCE;
    }

}
