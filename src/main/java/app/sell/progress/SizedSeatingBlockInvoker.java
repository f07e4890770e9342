/*
 * Recomposition callback for ProgressBar. It captures the modifier, the start and end values, the
 * zeroSeatGlitch flag and the caller's changed mask, then calls ProgressBar again with those
 * values when the composer invokes it.
 */
package app.sell.progress;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SizedSeatingBlockInvoker implements Function2 {
    public final Modifier modifier;
    public final float startValue;
    public final float endValue;
    /**
     * Changed mask from the first call. It is OR-ed with 1 before each replay, so 4 becomes 5 and
     * 5 stays 5.
     */
    public final int changedFlags;
    public final boolean zeroSeatGlitch;

    public SizedSeatingBlockInvoker(Modifier modifier, float startValue, float endValue, boolean zeroSeatGlitch, int changedFlags) {
        this.modifier = modifier;
        this.startValue = startValue;
        this.endValue = endValue;
        this.changedFlags = changedFlags;
        this.zeroSeatGlitch = zeroSeatGlitch;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The composer's own changed argument is only cast; the captured mask alone feeds
        // updateChangedFlags.
        DorsaVelProgressBarKt.ProgressBar(this.modifier, this.startValue, this.endValue, this.zeroSeatGlitch, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
