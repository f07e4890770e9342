package app.ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.dateformat.RelativeDateFormatter;

import kotlin.jvm.functions.Function2;

import app.organizer.shop.TicketShopViewModel;

// Recomposition lambda: re-invokes EventCard with the captured arguments and fixed
//   change flags; the constructor's int is not used.
public final class SellerListContent implements Function2 {
    public final RelativeDateFormatter sellerData;
    public final TicketShopViewModel.TicketShopUiState.ScreenState sellerItem;

    public SellerListContent(RelativeDateFormatter sellerData, TicketShopViewModel.TicketShopUiState.ScreenState sellerItem, int changed) {
        this.sellerData = sellerData;
        this.sellerItem = sellerItem;
    }

    /**
     * changedArg must be a Number. Anything else throws ClassCastException before EventCard runs.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Composer composer = (Composer)composerArg;
        RelativeDateFormatter sellerData = this.sellerData;
        TicketShopViewModel.TicketShopUiState.ScreenState sellerItem = this.sellerItem;
        // The constant 9 replaces any caller flags. Since the constructor drops its int, changing
        // what callers pass never changes what EventCard receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(9);
        Composer currentComposer = composer;
        int currentFlags = flags;
        EventCardKt.EventCard(sellerData, sellerItem, currentComposer, currentFlags);
        return Unit.INSTANCE;
    }
}
