/*
 * Confirms an own-shared ticket: invoke passes its tokenId to onConfirm and then writes false into
 * the MutableState.
 */
package app.compose.lambdas;

import com.dallaza.android.core.model.id.ID;

import app.ticket.TicketState;

import common.Unit;

import kotlin.jvm.functions.Function1;

import runtime.MutableState;

import tasks.Function0;

public final class OwnSharedClickAction implements Function0 {
    public final MutableState state;
    public final TicketState.OwnShared ownShared;
    public final Function1 onConfirm;

    public OwnSharedClickAction(Function1 function1, TicketState.OwnShared ownShared, MutableState mutableState) {
        this.onConfirm = function1;
        this.ownShared = ownShared;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        ID id = this.ownShared.tokenId;
        // The callback runs before the state change, so if it throws, the state keeps its old
        // value.
        this.onConfirm.invoke(id);
        Boolean value = Boolean.FALSE;
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
