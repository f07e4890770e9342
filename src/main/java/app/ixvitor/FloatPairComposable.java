package app.ixvitor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FloatPairComposable implements Function2 {
    public final float x;
    public final float y;

    /**
     * Only x and y are kept. invoke passes the fixed value 7 to RecomposeScopeImplKt.updateChangedFlags, not the constructor's int.
     */
    public FloatPairComposable(float x, float y, int unusedFlags) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        ProgressBars.DualProgressBar(x, y, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
