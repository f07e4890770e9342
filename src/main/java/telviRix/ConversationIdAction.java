/*
 * No-argument action that reads the ticket id from a captured ViewTicket action at invoke time and
 * passes it to the onSelect callback.
 */
package telviRix;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class ConversationIdAction implements lv.a_2 {
    public final Function1 onSelect;
    public final DorsaVelAction.ViewTicket source;

    public ConversationIdAction(Function1 onSelect, DorsaVelAction.ViewTicket viewTicket) {
        this.onSelect = onSelect;
        this.source = viewTicket;
    }

    @Override
    public final Object invoke() {
        // Read on each call rather than in the constructor.
        ID ticketId = this.source.ticketId;
        this.onSelect.invoke(ticketId);
        return D_2.a;
    }
}
