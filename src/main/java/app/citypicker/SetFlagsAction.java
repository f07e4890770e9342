/*
 * Kind 0 treats both stored objects as n0_2 states, setting the first to false and the second to
 * true; any other kind posts the stored ID as an event on the OriginalPriceViewModel's
 * ticketIdState.
 */
package app.citypicker;

import L0.n0_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import originalprice.OriginalPriceViewModel;

import lv.a_2;

public final class SetFlagsAction implements a_2 {
    public final int kind;
    public final Object owner;
    public final Object ticketId;

    public SetFlagsAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.ticketId = obj2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            ((OriginalPriceViewModel) this.owner).ticketIdState.postEvent((ID) this.ticketId);
        } else {
            ((n0_2) this.owner).setValue(Boolean.FALSE);
            ((n0_2) this.ticketId).setValue(Boolean.TRUE);
        }
        return D_2.a;
    }
}
