/*
 * No-argument callback that sends TicketsEvent.Dismissed.INSTANCE to the held TicketsRootViewModel
 * through handleAction and returns Unit. Each invocation sends the same singleton event again.
 */
package app.tickets.root;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ImportSuccessAction implements Function0<Unit> {
    public final TicketsRootViewModel events;

    public ImportSuccessAction(TicketsRootViewModel ticketsRootViewModel) {
        this.events = ticketsRootViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TicketsRootViewModel ticketsRootViewModel = this.events;
        ticketsRootViewModel.handleAction(TicketsEvent.Dismissed.INSTANCE);
        return Unit.INSTANCE;
    }
}
