/*
 * Replays SharingContent with the own-shared ticket state, selection callback and ticket actions
 * captured at construction, as a Composer callback.
 */
package app.compose.lambdas;

import app.ticket.TicketActions;
import app.ticket.TicketState;

import common.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class SharingContentLambda implements Function2 {
    public final TicketActions actions;
    public final Function1 onSelect;
    public final TicketState.OwnShared ownShared;

    public SharingContentLambda(TicketState.OwnShared ownShared, Function1 function1, TicketActions ticketActions, int i) {
        this.ownShared = ownShared;
        this.onSelect = function1;
        this.actions = ticketActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed only to check its type; the flags are always
        // updateChangedFlags(1), whatever the caller passed.
        int a = ComposerUtils.updateChangedFlags(1);
        SharingScreensKt.SharingContent(this.ownShared, this.onSelect, this.actions, composer, a);
        return Unit.INSTANCE;
    }
}
