package app.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Calls ShapedComponent with the captured modifier, state, enabled flag and shape, with maxLines
 * after the computed bits.
 */
public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final ComponentState state;
    public final boolean enabled;
    public final ComposableLambda shape;
    public final int flags;
    public final int maxLines;

    public ModifierLambda(Modifier modifier, ComponentState state, boolean enabled, ComposableLambda shape, int flags, int maxLines) {
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.shape = shape;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A null changed argument throws NullPointerException here.
        changed.getClass();
        // The low bit is always set, so flags 0 becomes 1.
        int bits = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        FormComponents.ShapedComponent(modifier, state, enabled, shape, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
