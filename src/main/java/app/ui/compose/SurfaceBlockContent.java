/*
 * Replays one SurfaceBlockKt.SurfaceBlock call with the stored size, enabled flag, click callback
 * and modifier, under the composer passed to invoke. The second invoke argument must be an
 * Integer, but its value is not read.
 */
package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class SurfaceBlockContent implements Function2 {
    public final boolean enabled;

    public final float size;

    public final Function0 onClick;

    public final Modifier modifier;
    public final int changed;

    public SurfaceBlockContent(float size, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The stored changed value is reused with its lowest bit forced on, so 4 becomes 5.
        int update = ComposerUtils.updateChangedFlags(this.changed | 1);
        float size = this.size;
        Function0 onClick = this.onClick;
        SurfaceBlockKt.SurfaceBlock(size, this.enabled, onClick, this.modifier, composer, update);
        return Unit.INSTANCE;
    }
}
