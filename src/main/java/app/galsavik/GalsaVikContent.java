package app.galsavik;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

import app.navigation.PhoneRegion;

import util.SellerIdentityComposables;

// Recomposition lambda: re-invokes SellerIdentityComposables.GalsaVikScreen with the
//   captured arguments and fixed change flags; the constructor's int is not used.
public final class GalsaVikContent implements o_2 {
    public final boolean enabled;
    public final NewEventByUrlViewModel state;
    public final PhoneRegion stateHolder;
    public final String title;
    public final lv.a_2 onBack;
    public final lv.a_2 onNext;

    public GalsaVikContent(PhoneRegion stateHolder, String title, lv.a_2 onBack, lv.a_2 onNext, boolean enabled, NewEventByUrlViewModel state, int changed) {
        this.stateHolder = stateHolder;
        this.title = title;
        this.onBack = onBack;
        this.onNext = onNext;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * changedArg is unboxed and discarded. It must be a Number or the cast throws.
     */
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        h_2 composer = (h_2)composerArg;
        PhoneRegion stateHolder = this.stateHolder;
        String title = this.title;
        lv.a_2 onBack = this.onBack;
        lv.a_2 onNext = this.onNext;
        boolean enabled = this.enabled;
        NewEventByUrlViewModel state = this.state;
        // The constant 1 is always forwarded, so GalsaVikScreen gets the same flags on every
        // recomposition regardless of the int given to the constructor.
        int flags = L0_2.a(1);
        SellerIdentityComposables.GalsaVikScreen(stateHolder, title, onBack, onNext, enabled, state, composer, flags);
        return D_2.a;
    }
}
