/*
 * Deferred action that hands the event id of a captured ticket-shop ScreenState to the result
 * callback, or null when the captured state is any other kind; the callback runs once on each
 * invoke call.
 */
package app.organizer.shop;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class SuccessResultAction implements lv.a_2 {
    public final TicketShopViewModel.TicketShopUiState result;
    public final Function1 onResult;

    public SuccessResultAction(TicketShopViewModel.TicketShopUiState ticketShopUiState, Function1 onResult) {
        this.result = ticketShopUiState;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        TicketShopViewModel.TicketShopUiState ticketShopUiState = this.result;
        boolean isScreenState = ticketShopUiState instanceof TicketShopViewModel.TicketShopUiState.ScreenState;
        Function1 callback = this.onResult;
        if (isScreenState) {
            // Other states carry no event here, so only this branch can read event.id.
            callback.invoke(((TicketShopViewModel.TicketShopUiState.ScreenState) ticketShopUiState).event.id);
        } else {
            callback.invoke(null);
        }
        return D_2.a;
    }
}
