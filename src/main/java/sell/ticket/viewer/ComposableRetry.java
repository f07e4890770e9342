/*
 * A two-argument function that passes the stored ID, the a_2 callback, the view model and its
 * first argument (cast to h_2) to DraftTicketViewerScreen; the second argument must be an Integer
 * and is ignored.
 */
package sell.ticket.viewer;

import L0.h_2;

import L0.L0_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import lv.a_2;

import lv.o_2;

public final class ComposableRetry implements o_2 {
    public final ID ticketId;
    public final a_2 callback;
    public final DraftTicketViewerViewModel content;
    public final int flags;

    public ComposableRetry(ID id, a_2 function0, DraftTicketViewerViewModel draftTicketViewerViewModel, int i) {
        this.ticketId = id;
        this.callback = function0;
        this.content = draftTicketViewerViewModel;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flags | 1 sets bit 0 and keeps the other stored bits, so 6 becomes 7 and 7 stays 7.
        DraftTicketViewerScreenKt.DraftTicketViewerScreen(this.ticketId, this.callback, this.content, (h_2) obj, L0_2.a(this.flags | 1));
        return D_2.a;
    }
}
