/*
 * No-argument callback that forwards the fixed event EventStateCanceled.HowToSellSharedTicket to
 * the one-argument function it wraps, then returns Unit.
 */
package app.ticket.dialogs;

import kotlin.jvm.functions.Function1;

import app.support.EventState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HowToSellSharedTicketAction implements Function0<Unit> {
    public final Function1 onAction;
    public HowToSellSharedTicketAction(Function1 uploadDispatchFunction) {
        onAction = uploadDispatchFunction;
    }

    @Override
    public final Unit invoke() {
        onAction.invoke(EventState.EventStateCanceled.HowToSellSharedTicket);
        return Unit.INSTANCE;
    }
}
