/*
 * Holds a modifier, component state, enabled flag and shape for FormComponents.ShapedComponent,
 * and draws it again on each call with a composer.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import T0.b_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;
    public final ComponentState state;
    public final boolean enabled;
    public final b_2 shape;
    public final int flags;
    public final int maxLines;

    public ModifierLambda(Modifier modifier, ComponentState state, boolean enabled, b_2 shape, int flags, int maxLines) {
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
        changed.getClass();
        // flags is ORed with 1 before L0_2.a, so flags 8 becomes 9; maxLines is not included in
        // this step and is passed through separately after the bits.
        int bits = L0_2.a(flags | 1);
        FormComponents.ShapedComponent(modifier, state, enabled, shape, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
