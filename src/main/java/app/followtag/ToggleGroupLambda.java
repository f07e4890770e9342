/*
 * Replays AddEventToInterestedButtonKt.InterestedIcon with a captured callback and two booleans,
 * using the h_2 from invoke's first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import lv.a_2;
import lv.o_2;

import Wu.D_2;

public final class ToggleGroupLambda implements o_2 {
    public final int changedBits;
    public final a_2 callback;
    public final boolean dismissible;
    public final boolean flag;

    /**
     * The int comes first here, and the first boolean is stored as flag while the second is stored
     * as dismissible.
     */
    public ToggleGroupLambda(int i, a_2 function0, boolean z, boolean z2) {
        this.flag = z;
        this.callback = function0;
        this.dismissible = z2;
        this.changedBits = i;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // This call takes the flag bits and the h_2 before the callback and the booleans, and a
        // changedBits of 0 is sent as 1.
        AddEventToInterestedButtonKt.InterestedIcon(L0_2.a(this.changedBits | 1), composer, this.callback, this.flag, this.dismissible);
        return D_2.a;
    }
}
