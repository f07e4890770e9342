/*
 * Page-selection callback. It takes a page number as an Integer and launches a coroutine in the
 * given scope that moves the pager there through ScrollToPageAction.
 */
package app.ticket;

import kotlin.jvm.functions.Function1;

import coroutines.CoroutineScope;

import coroutines.BuildersKt;

import pager.TicketListState;

import lang.Unit;

public final class IntEventForwarder implements Function1 {
    public final CoroutineScope coroutineScope;
    public final TicketListState pagerState;

    public IntEventForwarder(CoroutineScope scope, TicketListState ticketListState) {
        this.coroutineScope = scope;
        this.pagerState = ticketListState;
    }

    @Override
    public final Object invoke(Object page) {
        // A non-Integer argument throws ClassCastException. launch returns at once, so the scroll
        // runs later in the scope and this callback does not wait for it.
        BuildersKt.launch(this.coroutineScope, null, null, new ScrollToPageAction(this.pagerState, ((Integer) page).intValue(), null), 3);
        return Unit.INSTANCE;
    }
}
