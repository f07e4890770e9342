/*
 * HiltTicketTransferService casts its generated component to this type and calls inject in
 * onCreate before super.onCreate.
 */
package ui.transfer;

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService;

public interface TicketTransferServiceInjector {
    void inject(TicketTransferService ticketTransferService);
}
