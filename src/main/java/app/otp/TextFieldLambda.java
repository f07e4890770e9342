/*
 * Holds a label, an enabled flag, a long value, a modifier and a change callback, and on each call
 * with a composer draws DropdownKt.DropdownValueText again with them.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import lv.Function0;
import lv.Function2;

public final class TextFieldLambda implements Function2 {
    public final String label;
    public final boolean enabled;
    public final long value;
    public final Modifier modifier;
    public final Function0 onValueChange;

    public TextFieldLambda(String label, boolean enabled, long value, Modifier modifier, Function0 onValueChange, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.value = value;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        changed.getClass();
        // The bits are L0_2.a(1) on every call, independent of the stored fields.
        int bits = L0_2.a(1);
        // The change callback is passed on without being called; whether and when it runs is
        // decided by DropdownValueText.
        DropdownKt.DropdownValueText(label, enabled, value, modifier, onValueChange, c, bits);
        return Unit.INSTANCE;
    }
}
