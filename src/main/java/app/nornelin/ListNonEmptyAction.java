package app.nornelin;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;

import app.organizer.shop.TicketShopViewModel;
import app.organizer.shop.ReloadFilteredEventsContinuation;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;

public final class ListNonEmptyAction implements Function0 {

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
                // False when h() is zero or negative.
                return Boolean.valueOf(((LazyListState) obj).h() > 0);
            default:
                TicketShopViewModel ticketShopViewModel = (TicketShopViewModel) obj;
                Object value = ticketShopViewModel.uiState.getValue();
                // Any other uiState value leaves screenState null, so nothing is passed to
                // BuildersKt.launch and invoke() just returns.
                if (value instanceof TicketShopViewModel.TicketShopUiState.ScreenState) {
                    screenState = (TicketShopViewModel.TicketShopUiState.ScreenState) value;
                }
                if (screenState != null) {
                    // The reload gets the ScreenState read above, not whatever uiState holds
                    // later.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(ticketShopViewModel), ticketShopViewModel.dispatchers.io, null, new ReloadFilteredEventsContinuation(ticketShopViewModel, screenState, null), 2, null);
                }
                return Unit.INSTANCE;
        }
    }
}
