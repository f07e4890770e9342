package app.galsavik;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.navigation.PhoneRegion;

// Recomposition lambda: re-invokes IdentityFieldsSection with the captured arguments and
//   fixed change flags; the constructor's int is not used.
public final class SellerRemoveContent implements Function2 {
    public final PhoneRegion state;
    public final String label;
    public final NewEventByUrlViewModel target;
    public final Function0 onClick;

    public SellerRemoveContent(PhoneRegion state, String label, NewEventByUrlViewModel target, Function0 onClick, int changed) {
        this.state = state;
        this.label = label;
        this.target = target;
        this.onClick = onClick;
    }

    public Object invoke(Object composerArg, Object changedArg) {
        ((Number)changedArg).intValue();
        Composer composer = (Composer)composerArg;
        PhoneRegion state = this.state;
        String label = this.label;
        NewEventByUrlViewModel target = this.target;
        Function0 onClick = this.onClick;
        // The constant 1 is forwarded. Both the incoming changedArg and the constructor's int are
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        GalsaVikFieldsKt.IdentityFieldsSection(state, label, target, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
