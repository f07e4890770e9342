/*
 * Recomposition callback for ActiveEventScreen. It captures all eighteen arguments of the original
 * call: the view model, the back, refresh and click handlers, the content slot, strings, launcher
 * and screen state. When the composer invokes it, it replays the call with those values. invoke
 * passes the fields back in declaration order, followed by the composer and a fixed mask of
 * updateChangedFlags(1). The trailing changedFlags argument of the constructor is not stored.
 */
package app.ticket;

import ui.sell.DorsaVelLauncher;

import runtime.Composer;
import runtime.ComposerUtils;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.navigation.ActiveEventStrings;

import tasks.Function0;
import tasks.Function2;

import ui.ScreenState;

public final class ActiveEventScreenInvoker implements Function2 {
    public final TicketsForActiveEventViewModel viewModel;
    public final Function0 onBack;
    /**
     * Slot content of the same Function2 shape as this invoker, handed through unchanged.
     */
    public final Function2 content;
    public final Function0 onRefresh;
    public final Function1 onTicketClick;
    public final Function1 onEventClick;
    public final Function1 onShareClick;
    public final Function1 onUrlClick;
    public final Function1 onTicketGroupClick;
    public final Function1 onListingClick;
    public final Function0 onImportClick;
    public final Function1 onInfoClick;
    public final Function1 onPageSelected;
    public final Function0 onVerifyClick;
    public final Function1 onOpenTicket;
    public final ActiveEventStrings strings;
    public final DorsaVelLauncher dorsaVelLauncher;
    /**
     * Passed last, just before the composer.
     */
    public final ScreenState screenState;

    /**
     * Many parameters share the type Function0 or Function1, so swapping two of them still
     * compiles. Keep this list, the field assignments and the call in invoke in the same order.
     */
    public ActiveEventScreenInvoker(TicketsForActiveEventViewModel ticketsForActiveEventViewModel, Function0 onBack, Function2 content, Function0 onRefresh, Function1 onTicketClick, Function1 onEventClick, Function1 onShareClick, Function1 onUrlClick, Function1 onTicketGroupClick, Function1 onListingClick, Function0 onImportClick, Function1 onInfoClick, Function1 onPageSelected, Function0 onVerifyClick, Function1 onOpenTicket, ActiveEventStrings strings, DorsaVelLauncher dorsaVelLauncher, ScreenState screenState, int changedFlags) {
        this.viewModel = ticketsForActiveEventViewModel;
        this.onBack = onBack;
        this.content = content;
        this.onRefresh = onRefresh;
        this.onTicketClick = onTicketClick;
        this.onEventClick = onEventClick;
        this.onShareClick = onShareClick;
        this.onUrlClick = onUrlClick;
        this.onTicketGroupClick = onTicketGroupClick;
        this.onListingClick = onListingClick;
        this.onImportClick = onImportClick;
        this.onInfoClick = onInfoClick;
        this.onPageSelected = onPageSelected;
        this.onVerifyClick = onVerifyClick;
        this.onOpenTicket = onOpenTicket;
        this.strings = strings;
        this.dorsaVelLauncher = dorsaVelLauncher;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed value from the composer is ignored; every replay uses updateChangedFlags(1).
        ActiveEventScreenKt.ActiveEventScreen(this.viewModel, this.onBack, this.content, this.onRefresh, this.onTicketClick, this.onEventClick, this.onShareClick, this.onUrlClick, this.onTicketGroupClick, this.onListingClick, this.onImportClick, this.onInfoClick, this.onPageSelected, this.onVerifyClick, this.onOpenTicket, this.strings, this.dorsaVelLauncher, this.screenState, (Composer) composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
