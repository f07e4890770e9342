package app.checkout2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CountContentLambda implements Function2 {
    public final Modifier modifier;
    public final Integer count;
    public final String label;
    public final String subtitle;
    public final Function0 action;
    public final int flags;

    public CountContentLambda(Modifier modifier, Integer count, String label, String subtitle, Function0 action, int changed, int flags) {
        this.modifier = modifier;
        this.count = count;
        this.label = label;
        this.subtitle = subtitle;
        this.action = action;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer; RecomposeScopeImplKt.updateChangedFlags always receives 1, independent of flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The constructor's changed value is dropped; flags is kept and passed as the last
        // argument to InfoBanner.
        PaymentCardScreenKt.InfoBanner(this.modifier, this.count, this.label, this.subtitle, this.action, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
