package app.search;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

public final class IdPairAction implements Function0 {
    public final TicketCategorizationViewModel $handler;
    public final ID $id;
    public final TicketCategorizationViewModel.State.CategorizationFailedForAllTickets $payload;

    public IdPairAction(TicketCategorizationViewModel ticketCategorizationViewModel, ID id, TicketCategorizationViewModel.State.CategorizationFailedForAllTickets categorizationFailedForAllTickets) {
        this.$handler = ticketCategorizationViewModel;
        this.$id = id;
        this.$payload = categorizationFailedForAllTickets;
    }

    @Override // Function0
    public final Object invoke() {
        // eventID and eventTypeID are read from the payload when the action runs, not when it is
        // constructed.
        this.$handler.startCategorization(this.$id, this.$payload.eventID, this.$payload.eventTypeID);
        return Unit.INSTANCE;
    }
}
