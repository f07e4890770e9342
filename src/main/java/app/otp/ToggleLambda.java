/*
 * Captures the arguments of FormComponents.ToggleComponent so the toggle can be drawn again from a
 * two-argument composer callback. Three int fields have different roles: flags is passed as an
 * ordinary argument, flagsA is the source of the bits, and flagsB is passed after the bits.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import d1.E_2;
import kotlin.jvm.functions.Function1;
import lv.Function2;

public final class ToggleLambda implements Function2 {
    public final ComponentState state;
    public final boolean enabled;
    /**
     * This is passed to ToggleComponent as an ordinary argument in third position and is not used
     * to derive the bits.
     */
    public final int flags;
    public final Modifier modifier;
    public final Function1 onToggle;
    public final int width;
    public final int height;
    public final E_2 colors;
    public final boolean checked;
    public final boolean interactive;
    public final int flagsA;
    public final int flagsB;

    public ToggleLambda(ComponentState state, boolean enabled, int flags, Modifier modifier, Function1 onToggle, int width, int height, E_2 colors, boolean checked, boolean interactive, int flagsA, int flagsB) {
        this.state = state;
        this.enabled = enabled;
        this.flags = flags;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.checked = checked;
        this.interactive = interactive;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // This call only checks that the second argument is non-null; if it is null, a
        // NullPointerException is thrown.
        changed.getClass();
        // flagsA, not flags, is ORed with 1 here, so flagsA 4 becomes 5 before L0_2.a.
        int bits = L0_2.a(flagsA | 1);
        FormComponents.ToggleComponent(state, enabled, flags, modifier, onToggle, width, height, colors, checked, interactive, c, bits, flagsB);
        return Unit.INSTANCE;
    }
}
