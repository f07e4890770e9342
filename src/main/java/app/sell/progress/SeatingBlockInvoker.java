/*
 * Recomposition callback for DorsaVelProgressBar. The constructor stores the flag, the view model
 * and the default mask. When the composer invokes it, the callback repeats that call with the
 * composer it is given.
 */
package app.sell.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Calls DorsaVelProgressBar again with the captured arguments. The constructor's changedFlags is
 * not kept; only defaultFlags is forwarded.
 */
public final class SeatingBlockInvoker implements Function2 {
    /**
     * Passed unchanged as the last argument of DorsaVelProgressBar on every replay.
     */
    public final int defaultFlags;
    public final DorsaVelProgressViewModel seatingLayout;
    public final boolean zeroSeatGlitch;

    public SeatingBlockInvoker(boolean zeroSeatGlitch, DorsaVelProgressViewModel dorsaVelProgressViewModel, int changedFlags, int defaultFlags) {
        this.defaultFlags = defaultFlags;
        this.zeroSeatGlitch = zeroSeatGlitch;
        this.seatingLayout = dorsaVelProgressViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed value from the composer is cast but not used, so every replay gets
        // updateChangedFlags(1) whatever the caller passed.
        DorsaVelProgressBarKt.DorsaVelProgressBar(this.zeroSeatGlitch, this.seatingLayout, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
