/*
 * Holds the arguments of one SurfaceBlockKt.SizedSwitch call and replays it with the composer
 * passed to invoke. These are the size, the checked and enabled state, the change callback and the
 * modifier. The second invoke argument is only checked to be an Integer.
 */
package app.ui.compose;

import runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function2;

public final class SizedSwitchContent implements Function2 {
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Modifier modifier;

    public final int changed;

    public final float size;

    public final boolean checked;

    public SizedSwitchContent(float size, boolean checked, boolean enabled, Function1 onCheckedChange, Modifier modifier, int changed) {
        this.size = size;
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Derived from the stored changed value with its lowest bit set, so 8 becomes 9; the
        // incoming flags never reach SizedSwitch.
        int update = ComposerUtils.updateChangedFlags(this.changed | 1);
        float size = this.size;
        Function1 onCheckedChange = this.onCheckedChange;
        Modifier modifier = this.modifier;
        SurfaceBlockKt.SizedSwitch(size, this.checked, this.enabled, onCheckedChange, modifier, composer, update);
        return Unit.INSTANCE;
    }
}
