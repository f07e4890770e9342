/*
 * Holds a RelativeDateFormatter and a TicketShopUiState.ScreenState. On each invoke it passes
 * both, with the given h_2, to EventCardKt.EventCard and returns D_2.a.
 */
package app.ui.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import app.dateformat.RelativeDateFormatter;

import lv.o_2;

import app.organizer.shop.TicketShopViewModel;

// Recomposition lambda: re-invokes EventCard with the captured arguments and fixed
//   change flags; the constructor's int is not used.
public final class SellerListContent implements o_2 {
    public final RelativeDateFormatter sellerData;
    public final TicketShopViewModel.TicketShopUiState.ScreenState sellerItem;

    /**
     * Both references are stored as given, with no null check here.
     */
    public SellerListContent(RelativeDateFormatter sellerData, TicketShopViewModel.TicketShopUiState.ScreenState sellerItem, int changed) {
        this.sellerData = sellerData;
        this.sellerItem = sellerItem;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        h_2 composer = (h_2)composerArg;
        RelativeDateFormatter sellerData = this.sellerData;
        TicketShopViewModel.TicketShopUiState.ScreenState sellerItem = this.sellerItem;
        // Flags come from the constant 9, not from changedArg, so every rerun passes the same
        // value.
        int flags = L0_2.a(9);
        h_2 currentComposer = composer;
        int currentFlags = flags;
        EventCardKt.EventCard(sellerData, sellerItem, currentComposer, currentFlags);
        return D_2.a;
    }
}
