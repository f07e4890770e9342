package app.galsavik;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.navigation.PhoneRegion;

import util.SellerIdentityComposables;

// Recomposition lambda: re-invokes SellerIdentityComposables.GalsaVikScreen with the
//   captured arguments and fixed change flags; the constructor's int is not used.
public final class GalsaVikContent implements Function2 {
    public final boolean enabled;
    public final NewEventByUrlViewModel state;
    public final PhoneRegion stateHolder;
    public final String title;
    public final Function0 onBack;
    public final Function0 onNext;

    public GalsaVikContent(PhoneRegion stateHolder, String title, Function0 onBack, Function0 onNext, boolean enabled, NewEventByUrlViewModel state, int changed) {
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
        Composer composer = (Composer)composerArg;
        PhoneRegion stateHolder = this.stateHolder;
        String title = this.title;
        Function0 onBack = this.onBack;
        Function0 onNext = this.onNext;
        boolean enabled = this.enabled;
        NewEventByUrlViewModel state = this.state;
        // The constant 1 is always forwarded, so GalsaVikScreen gets the same flags on every
        // recomposition regardless of the int given to the constructor.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SellerIdentityComposables.GalsaVikScreen(stateHolder, title, onBack, onNext, enabled, state, composer, flags);
        return Unit.INSTANCE;
    }
}
