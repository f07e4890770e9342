/*
 * A two-argument function with two call paths: case 0 passes items, label and onSelect as ID, a_2
 * and view model to DraftTicketViewerScreen; any other index passes them as List, String and
 * Function1 to AvailableListingsKt.ListingItems.
 */
package sell.ticket.viewer;

import L0.h_2;

import L0.L0_2;

import Wu.D_2;

import app.event.listings.AvailableListingsKt;

import com.dallaza.android.core.model.id.ID;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lv.a_2;

import lv.o_2;

public final class ComposableAction implements o_2 {
    public final int caseIndex;
    public final Object items;
    public final Object label;
    public final Object onSelect;
    /**
     * Both branches OR flags with 1 before L0_2.a, so bit 0 is always set; for example, a stored 4
     * becomes 5 and 5 stays 5.
     */
    public final int flags;

    /**
     * The constructor takes flags fourth and caseIndex fifth, after the three objects.
     */
    public ComposableAction(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.items = obj;
        this.label = obj2;
        this.onSelect = obj3;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (caseIndex) {
            case 0:
                ((Integer) flags).intValue();
                DraftTicketViewerScreenKt.DraftTicketViewerScreen((ID) this.items, (a_2) this.label, (DraftTicketViewerViewModel) this.onSelect, (h_2) composer, L0_2.a(this.flags | 1));
                return D_2.a;
            default:
                ((Integer) flags).intValue();
                // ListingItems takes the wrapped flags and the composer first, before the label,
                // the list and the callback.
                AvailableListingsKt.ListingItems(L0_2.a(this.flags | 1), (h_2) composer, (String) this.label, (List) this.items, (Function1) this.onSelect);
                return D_2.a;
        }
    }
}
