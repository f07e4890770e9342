/*
 * Passes the held Hw.J_2 value and a new ScrollToPageSuspend, built from the stored
 * TicketListState and page index, to Hw.g_2.c, then returns Unit.
 */
package app.tickets.root;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import state.TicketListState;

public final class StartImportAction implements Function0 {
    public final int pageIndex;
    public final Hw.J_2 scope;
    public final TicketListState state;

    /**
     * The page index is fixed at construction, so every invocation of one instance targets the
     * same page.
     */
    public StartImportAction(Hw.J_2 coroutineScope, TicketListState ticketListState, int i) {
        this.scope = coroutineScope;
        this.state = ticketListState;
        this.pageIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // mask 3: default context and start mode
        Hw.g_2.c(this.scope, null, null, new ScrollToPageSuspend(this.state, this.pageIndex, null), 3);
        return Unit.INSTANCE;
    }
}
