/*
 * Turns a Boolean result into an ID callback: on true it passes the captured draft ticket's id to
 * onResult, and on false it does nothing.
 */
package app.feature.flow;

import base.Unit;

import kotlin.jvm.functions.Function1;

public final class IdCallbackLambda implements Function1 {
    public final Function1 onResult;
    public final SellDraftViewModel.DraftTicketData state;

    public IdCallbackLambda(Function1 function1, SellDraftViewModel.DraftTicketData draftTicketData) {
        this.onResult = function1;
        this.state = draftTicketData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.onResult.invoke(this.state.id);
        }
        return Unit.INSTANCE;
    }
}
