/*
 * Replays AddEventToInterestedButtonKt.InterestedLabel with a captured boolean and the h_2 from
 * invoke's first argument.
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import lv.o_2;

import Wu.D_2;

public final class FlagLambda implements o_2 {
    public final int changedBits;
    public final boolean flag;

    public FlagLambda(boolean z, int i) {
        this.flag = z;
        this.changedBits = i;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on changedBits for each call, so a stored 2 is sent to L0_2.a as 3.
        AddEventToInterestedButtonKt.InterestedLabel(this.flag, composer, L0_2.a(this.changedBits | 1));
        return D_2.a;
    }
}
