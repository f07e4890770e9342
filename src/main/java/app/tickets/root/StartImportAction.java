package app.tickets.root;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import state.TicketListState;

public final class StartImportAction implements Function0 {
    public final int pageIndex;
    public final CoroutineScope scope;
    public final TicketListState state;

    public StartImportAction(CoroutineScope coroutineScope, TicketListState ticketListState, int i) {
        this.scope = coroutineScope;
        this.state = ticketListState;
        this.pageIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // mask 3: default context and start mode
        BuildersKt.launch$default(this.scope, null, null, new ScrollToPageSuspend(this.state, this.pageIndex, null), 3, null);
        return Unit.INSTANCE;
    }
}
