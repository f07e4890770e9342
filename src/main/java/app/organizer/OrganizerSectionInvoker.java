/*
 * Deferred call that redraws the ticket shop tabs through TicketShopTabs.showTicketShopTabs, using
 * the shop state, screen state and tab-selection callback captured at construction. The Composer
 * given to invoke is passed on, and the Integer argument is only type-checked.
 */
package app.organizer;

import app.organizer.shop.TicketShopViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function2;

public final class OrganizerSectionInvoker implements Function2 {

    public final TicketShopViewModel.TicketShopState state;
    public final TicketShopViewModel.TicketShopUiState.ScreenState screenState;
    public final Function1 onTabSelected;

    /**
     * The trailing int parameter is not kept.
     */
    public OrganizerSectionInvoker(TicketShopViewModel.TicketShopState ticketShopState, TicketShopViewModel.TicketShopUiState.ScreenState
            screenState, Function1 onTabSelected, int changed) {
        this.state = ticketShopState;
        this.screenState = screenState;
        this.onTabSelected = onTabSelected;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Composer c = (Composer) t;
        ((Integer) u).getClass();
        TicketShopViewModel.TicketShopState state = this.state;
        TicketShopViewModel.TicketShopUiState.ScreenState screenState = this.screenState;
        Function1 fun1 = this.onTabSelected;
        // Flags are always computed from 1, and the Composer comes after the three captured
        // values.
        TicketShopTabs.showTicketShopTabs(state, screenState, fun1,
                c, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
