package app.organizer.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.dateformat.RelativeDateFormatter;
import app.eventlist.ActiveEventsFilterLogic;

import kotlin.jvm.functions.Function1;

// Recomposes ShopContent with the captured arguments.

public final class TalriTroContentInvoker implements Function2 {
    public final ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents;
    public final TicketShopViewModel.TicketShopUiState.ScreenState stateAdapter;
    public final TicketShopViewModel.TicketShopState tickets;
    public final Function1 onSelect;
    public final RelativeDateFormatter relativeDateFormatter;
    public final Function1 onOpen;
    public final Function1 onChange;
    public final Function2 header;
    public final Function0 onBack;
    public final Function0 onRefresh;
    public final Function2 content;
    public final Function2 footer;
    public final Function0 onRetry;

    /**
     * changed is accepted but dropped. Every invoke passes the fixed constant 32777 instead.
     */
    public TalriTroContentInvoker(ActiveEventsFilterLogic.FilteredActiveEvents filteredActiveEvents, TicketShopViewModel.TicketShopUiState.ScreenState stateAdapter, TicketShopViewModel.TicketShopState tickets, Function1 onSelect, RelativeDateFormatter relativeDateFormatter, Function1 onOpen, Function1 onChange, Function2 header, Function0 onBack, Function0 onRefresh, Function2 content, Function2 footer, Function0 onRetry, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // All thirteen captured values go through unchanged, in constructor order. The composer's
        // changed argument is unboxed and ignored.
        TeltaRiaScreens.ShopContent(this.filteredActiveEvents, this.stateAdapter, this.tickets, this.onSelect, this.relativeDateFormatter, this.onOpen, this.onChange, this.header, this.onBack, this.onRefresh, this.content, this.footer, this.onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(32777));
        return Unit.INSTANCE;
    }
}
