/*
 * Recomposition callback for ActiveEventContent. The constructor keeps the view model, pager
 * state, ticket list, strings, launcher, snackbar host and three callbacks, and invoke repeats the
 * ActiveEventContent call with them and the composer it receives. The mask passed on replay is a
 * fixed constant rather than the constructor's changedFlags argument.
 */
package app.ticket;

import ui.sell.DorsaVelLauncher;

import material.SnackbarHostState;

import pager.TicketListState;

import runtime.Composer;
import runtime.ComposerUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import app.navigation.ActiveEventStrings;

import tasks.Function0;
import tasks.Function2;

public final class ActiveEventContentInvoker implements Function2 {
    /**
     * The reference is stored as given, so later changes to that list show up on replay.
     */
    public final List tickets;
    public final TicketsForActiveEventViewModel viewModel;
    public final TicketListState pagerState;
    public final ActiveEventStrings strings;
    public final DorsaVelLauncher dorsaVelLauncher;
    /**
     * The three callbacks share generic function types, so swapping two of them compiles; keep the
     * constructor and the call in invoke in the same order.
     */
    public final Function1 onPageChanged;
    public final SnackbarHostState snackbarHostState;
    public final Function1 onTicketAction;
    public final Function0 onDismiss;

    public ActiveEventContentInvoker(TicketsForActiveEventViewModel ticketsForActiveEventViewModel, TicketListState ticketListState, List list, ActiveEventStrings activeEventStrings, DorsaVelLauncher dorsaVelLauncher, Function1 onPageChanged, SnackbarHostState snackbarHostState, Function1 onTicketAction, Function0 onDismiss, int changedFlags) {
        this.viewModel = ticketsForActiveEventViewModel;
        this.pagerState = ticketListState;
        this.tickets = list;
        this.strings = activeEventStrings;
        this.dorsaVelLauncher = dorsaVelLauncher;
        this.onPageChanged = onPageChanged;
        this.snackbarHostState = snackbarHostState;
        this.onTicketAction = onTicketAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // Whatever changed value arrives, ActiveEventContent always receives
        // updateChangedFlags(1572865).
        ActiveEventScreenKt.ActiveEventContent(this.viewModel, this.pagerState, this.tickets, this.strings, this.dorsaVelLauncher, this.onPageChanged, this.snackbarHostState, this.onTicketAction, this.onDismiss, (Composer) composer, ComposerUtils.updateChangedFlags(1572865));
        return Unit.INSTANCE;
    }
}
