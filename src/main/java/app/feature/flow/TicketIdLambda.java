/*
 * Stores the arguments of a DraftScreens.DraftSheet call (ticket ID, dismiss callback and view
 * model) and replays that call with the Composer given to invoke, returning Unit.
 */
package app.feature.flow;

import base.Unit;

import com.dallaza.android.core.model.id.ID;

import runtime.Composer;
import runtime.ComposerUtils;

public final class TicketIdLambda implements tasks.Function2 {
    public final int $changed;
    public final tasks.Function0 onDismiss;
    public final SellDraftViewModel state;
    public final ID ticketId;

    public TicketIdLambda(ID id, tasks.Function0 onDismiss, SellDraftViewModel state, int i) {
        this.ticketId = id;
        this.onDismiss = onDismiss;
        this.state = state;
        this.$changed = i;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored $changed gets its lowest bit set before updateChangedFlags. For example, 4
        // becomes 5 and 5 stays 5.
        DraftScreens.DraftSheet(this.ticketId, this.onDismiss, this.state, composer, ComposerUtils.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
