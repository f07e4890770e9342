/*
 * Adapts a MultiCaseLambda to the Bu.d_2 interface: each accept call hands its argument to the
 * lambda's invoke.
 */
package ui.transfer;

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService;

public final class TicketTransferAcceptForwarder implements Bu.d_2 {
    public final MultiCaseLambda handler;

    public TicketTransferAcceptForwarder(MultiCaseLambda multiCaseLambda) {
        this.handler = multiCaseLambda;
    }

    @Override
    public final void accept(Object abortAction) {
        int defaultFlags = TicketTransferService.DEFAULT_FLAGS;
        this.handler.invoke(abortAction);
    }
}
