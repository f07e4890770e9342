/*
 * Holds the PhoneRegion, label, NewEventByUrlViewModel and click action of one
 * IdentityFieldsSection call. It repeats that call on each invoke with the h_2 passed in and
 * returns D_2.a.
 */
package app.galsavik;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

import app.navigation.PhoneRegion;

// Recomposition lambda: re-invokes IdentityFieldsSection with the captured arguments and
//   fixed change flags; the constructor's int is not used.
public final class SellerRemoveContent implements o_2 {
    public final PhoneRegion state;
    public final String label;
    public final NewEventByUrlViewModel target;
    public final lv.a_2 onClick;

    public SellerRemoveContent(PhoneRegion state, String label, NewEventByUrlViewModel target, lv.a_2 onClick, int changed) {
        this.state = state;
        this.label = label;
        this.target = target;
        this.onClick = onClick;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        h_2 composer = (h_2)composerArg;
        PhoneRegion state = this.state;
        String label = this.label;
        NewEventByUrlViewModel target = this.target;
        lv.a_2 onClick = this.onClick;
        // Flags come from the constant 1. changedArg is only unboxed, and the captured final
        // fields are passed unchanged on every rerun.
        int flags = L0_2.a(1);
        GalsaVikFieldsKt.IdentityFieldsSection(state, label, target, onClick, composer, flags);
        return D_2.a;
    }
}
