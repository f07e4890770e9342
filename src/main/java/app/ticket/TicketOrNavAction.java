/*
 * Callback for two actions chosen by kind. Kind 0 passes the event id of the state's ticket group
 * to a callback. Any other kind finishes the SocialActivity unless the nav controller is at its
 * root destination.
 */
package app.ticket;

import app.ticket.TicketsForActiveEventViewModel.UiState;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.feature.social.SocialActivity;

import kotlin.jvm.functions.Function1;

import navigation.NavController;

import tickets.sync.OwnedTicketGroup;

import lang.Unit;

import tasks.Function0;

public final class TicketOrNavAction implements Function0 {
    public final Object extra;
    public final int kind;
    public final Object target;

    public TicketOrNavAction(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UiState uiState = (UiState) this.target;
                Function1 function1 = (Function1) this.extra;
                OwnedTicketGroup ownedTicketGroup = uiState.ticketGroup;
                // Both the ticket group and its event id may be null; if either is null, the
                // callback is skipped.
                if (ownedTicketGroup != null) {
                    ID id = ownedTicketGroup.eventId;
                    if (id != null) {
                        function1.invoke(id);
                    }
                }
                return Unit.INSTANCE;
            default:
                // target and extra swap roles by kind: here target is the NavController and extra
                // the activity, whereas in kind 0 target is the state and extra the callback.
                NavController navController = (NavController) this.target;
                SocialActivity socialActivity = (SocialActivity) this.extra;
                if (!navController.isRootDestination()) {
                    socialActivity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
