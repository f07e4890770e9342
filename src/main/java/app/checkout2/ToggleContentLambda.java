package app.checkout2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ToggleContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final Function1 callback;

    public ToggleContentLambda(Modifier modifier, boolean enabled, boolean expanded, Function1 callback, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.callback = callback;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        // changedObj must be an Integer or the cast throws; RecomposeScopeImplKt.updateChangedFlags always receives 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Forwards modifier, enabled, expanded and callback to SaveCardToggle in that order.
        PaymentCardComposables.SaveCardToggle(this.modifier, this.enabled, this.expanded, this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
