/*
 * No-argument callback that serves two purposes, chosen by the kind passed in; the type that
 * target must have depends on that kind.
 */
package app.tickets.root;

import followrequests.FollowRequestsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import state.TicketListState;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Callers must pair kind 0 with a TicketListState and any other kind with a
     * FollowRequestsViewModel; otherwise the cast in invoke throws ClassCastException.
     */
    public SwitchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // 0 reads the ticket list state, any other kind refreshes the follow requests
        switch (this.kind) {
            case 0:
                return ((TicketListState) this.target).snapshot();
            default:
                ((FollowRequestsViewModel) this.target).refresh();
                return Unit.INSTANCE;
        }
    }
}
