/*
 * No-argument action that reads the ticket ID from the captured personalise UI state and hands it
 * to the ID click callback.
 */
package app.ticket.personalise;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class IdCallback implements Function0 {

    public final Function1 onIdClick;
    public final PersonaliseViewModel.PersonaliseUiState uiState;

    public IdCallback(Function1 onIdClick, PersonaliseViewModel.PersonaliseUiState uiState) {
        this.onIdClick = onIdClick;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        // The state is cast to the Form variant on every call. Any other variant throws
        // ClassCastException before the callback runs.
        ID id = ((PersonaliseViewModel.PersonaliseUiState.Form) this.uiState).getTicketId();
        this.onIdClick.invoke(id);
        return Unit.INSTANCE;
    }
}
