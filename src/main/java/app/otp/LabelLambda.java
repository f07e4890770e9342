/*
 * Holds the text, modifier, enabled flag, flags and maxLines for LabelImpl.Label, and draws that
 * label again on each call with a composer.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class LabelLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int maxLines;

    public LabelLambda(String text, Modifier modifier, boolean enabled, int flags, int maxLines) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // Example: flags 0 becomes 1 before L0_2.a; maxLines is passed after the bits, unchanged.
        int bits = L0_2.a(flags | 1);
        LabelImpl.Label(text, modifier, enabled, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
