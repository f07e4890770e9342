/*
 * Holds every argument of one TeltaRiaScreens.ShopContent call so that the call can be repeated
 * later. invoke casts its first argument to the composer and unboxes its second argument, then
 * calls ShopContent with the stored fields in the same order. The trailing changed constructor
 * argument is not kept, so each call passes the same fixed value through L0_2.a instead of
 * anything the caller supplied.
 */
package app.organizer.shop;

import L0.L0_2;

import Wu.D_2;

import app.dateformat.RelativeDateFormatter;
import app.eventlist.ActiveEventsFilterLogic;

import kotlin.jvm.functions.Function1;

// Recomposes ShopContent with the captured arguments.

public final class TalriTroContentInvoker implements lv.o_2 {
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents;
    /**
     * Typed as the ScreenState variant, so only a screen state can reach ShopContent through this
     * invoker.
     */
    public final TicketShopViewModel.TicketShopUiState.ScreenState stateAdapter;
    public final TicketShopViewModel.TicketShopState tickets;
    public final Function1 onSelect;
    public final RelativeDateFormatter relativeDateFormatter;
    public final Function1 onOpen;
    public final Function1 onChange;
    public final lv.o_2 header;
    public final lv.a_2 onBack;
    public final lv.a_2 onRefresh;
    public final lv.o_2 content;
    public final lv.o_2 footer;
    public final lv.a_2 onRetry;

    public TalriTroContentInvoker(ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents, TicketShopViewModel.TicketShopUiState.ScreenState stateAdapter, TicketShopViewModel.TicketShopState tickets, Function1 onSelect, RelativeDateFormatter relativeDateFormatter, Function1 onOpen, Function1 onChange, lv.o_2 header, lv.a_2 onBack, lv.a_2 onRefresh, lv.o_2 content, lv.o_2 footer, lv.a_2 onRetry, int changed) {
        this.filteredActiveEvents = filteredActiveEvents;
        this.stateAdapter = stateAdapter;
        this.tickets = tickets;
        this.onSelect = onSelect;
        this.relativeDateFormatter = relativeDateFormatter;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.header = header;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.content = content;
        this.footer = footer;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        TeltaRiaScreens.ShopContent(this.filteredActiveEvents, this.stateAdapter, this.tickets, this.onSelect, this.relativeDateFormatter, this.onOpen, this.onChange, this.header, this.onBack, this.onRefresh, this.content, this.footer, this.onRetry, composer, L0_2.a(32777));
        return D_2.a;
    }
}
