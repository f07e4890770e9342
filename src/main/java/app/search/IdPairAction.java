/*
 * Starts categorization again for the stored ID, using the eventID and eventTypeID of the
 * CategorizationFailedForAllTickets state given at construction.
 */
package app.search;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

public final class IdPairAction implements lv.a_2 {
    public final TicketCategorizationViewModel $handler;
    public final ID $id;
    public final TicketCategorizationViewModel.State.CategorizationFailedForAllTickets $payload;

    public IdPairAction(TicketCategorizationViewModel ticketCategorizationViewModel, ID id, TicketCategorizationViewModel.State.CategorizationFailedForAllTickets categorizationFailedForAllTickets) {
        this.$handler = ticketCategorizationViewModel;
        this.$id = id;
        this.$payload = categorizationFailedForAllTickets;
    }

    @Override // lv.a_2
    public final Object invoke() {
        // Both ids are read from that state each time invoke runs, and every invoke makes a new
        // startCategorization call.
        this.$handler.startCategorization(this.$id, this.$payload.eventID, this.$payload.eventTypeID);
        return D_2.a;
    }
}
