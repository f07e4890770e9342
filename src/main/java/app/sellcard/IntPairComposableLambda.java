package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class IntPairComposableLambda implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final int flags;

    /**
     * The constructor takes changed, flags, modifier, which differs from the field order.
     */
    public IntPairComposableLambda(int changed, int flags, Modifier modifier) {
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // changed | 1 always sets the lowest bit, so 0 becomes 1 and 3 stays 3.
        PlaceholderKt.SmallIcon(modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
