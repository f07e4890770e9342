package app.ticket.dialogs;

import app.dialog.UploadDispatchFunction;

import app.support.EventState;

import Wu.D_2;

/**
 * Dispatches the HowToSellSharedTicket cancel state through the upload dispatch function each time
 * it is invoked.
 */
public final class HowToSellSharedTicketAction implements lv.a_2 {
    public final UploadDispatchFunction onAction;
    public HowToSellSharedTicketAction(UploadDispatchFunction uploadDispatchFunction) {
        onAction = uploadDispatchFunction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(EventState.EventStateCanceled.HowToSellSharedTicket);
        return D_2.a;
    }
}
