package app.ticket.dialogs;

import kotlin.jvm.functions.Function0;

import app.dialog.UploadDispatchFunction;

import app.support.EventState;

import kotlin.Unit;

/**
 * Dispatches the HowToSellSharedTicket cancel state through the upload dispatch function each time
 * it is invoked.
 */
public final class HowToSellSharedTicketAction implements Function0 {
    public final UploadDispatchFunction onAction;
    public HowToSellSharedTicketAction(UploadDispatchFunction uploadDispatchFunction) {
        onAction = uploadDispatchFunction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(EventState.EventStateCanceled.HowToSellSharedTicket);
        return Unit.INSTANCE;
    }
}
