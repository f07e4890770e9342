/*
 * Runs one of two actions chosen by kind: kind 0 reports whether the target's h() is positive, and
 * any other kind reloads a TicketShopViewModel's filtered events from its current ScreenState.
 */
package app.nornelin;

import androidx.lifecycle.n0_2;

import app.organizer.shop.TicketShopViewModel;
import app.organizer.shop.ReloadFilteredEventsContinuation;

import l0.K_2;

import Wu.D_2;

public final class ListNonEmptyAction implements lv.a_2 {

    // Selects which of the shared bodies runs in invoke().
    public final int kind;
    public final Object target;

    public ListNonEmptyAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        TicketShopViewModel.TicketShopUiState.ScreenState screenState = null;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Zero or a negative h() gives false; this kind returns a boxed Boolean, not
                // D_2.a.
                return Boolean.valueOf(((K_2) obj).h() > 0);
            default:
                TicketShopViewModel ticketShopViewModel = (TicketShopViewModel) obj;
                Object value = ticketShopViewModel.uiState.getValue();
                if (value instanceof TicketShopViewModel.TicketShopUiState.ScreenState) {
                    screenState = (TicketShopViewModel.TicketShopUiState.ScreenState) value;
                }
                // Any uiState that is not a ScreenState leaves screenState null and skips the
                // reload.
                if (screenState != null) {
                    Hw.g_2.c(n0_2.a(ticketShopViewModel), ticketShopViewModel.dispatchers.io, null, new ReloadFilteredEventsContinuation(ticketShopViewModel, screenState, null), 2);
                }
                return D_2.a;
        }
    }
}
