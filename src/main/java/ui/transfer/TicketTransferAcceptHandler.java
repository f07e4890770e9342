package ui.transfer;

import app.approot.NavActionHandler;

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService;

public final class TicketTransferAcceptHandler implements Bu.d_2 {
    public final NavActionHandler handler;

    public TicketTransferAcceptHandler(NavActionHandler navActionHandler) {
        this.handler = navActionHandler;
    }

    @Override
    public final void accept(Object navigateBackTo) {
        int defaultFlags = TicketTransferService.DEFAULT_FLAGS;
        this.handler.invoke(navigateBackTo);
    }
}
