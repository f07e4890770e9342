package account.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that renders the indicator for the captured index.
 */
public final class IndexedLambdaB implements Function2 {

    public final int index;
    public final Function0 action;

    public IndexedLambdaB(int index, int flags, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // index and action pass through unchanged. changed is always RecomposeScopeImplKt.updateChangedFlags(1), whatever o2 holds.
        NotificationsScreenKt.Indicator(this.index, this.action, composer, changed);
        return Unit.INSTANCE;
    }
}
