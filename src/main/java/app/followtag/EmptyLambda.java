/*
 * Stateless two-argument callback that renders AddEventToInterestedButtonKt.PlaceholderSpacer with
 * the h_2 from its first argument and L0_2.a(1).
 */
package app.followtag;

import L0.L0_2;
import L0.h_2;

import lv.o_2;

import Wu.D_2;

public final class EmptyLambda implements o_2 {
    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        AddEventToInterestedButtonKt.PlaceholderSpacer(composer, L0_2.a(1));
        return D_2.a;
    }
}
