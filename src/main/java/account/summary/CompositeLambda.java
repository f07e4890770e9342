package account.summary;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that renders the account summary with the captured actions.
 */
public final class CompositeLambda implements Function2 {

    public final Function0 first;

    public final Function0 second;

    public final Function0 third;

    public final Function0 fourth;

    public CompositeLambda(
            int flags,
            Function0 first,
            Function0 second,
            Function0 third,
            Function0 fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The four actions keep constructor order, first to fourth. All are Function0, so a swap
        // still compiles. changed is fixed at RecomposeScopeImplKt.updateChangedFlags(1).
        AccountSummaryScreenKt.AccountSummaryScreen(this.first, this.second, this.third, this.fourth, composer, changed);
        return Unit.INSTANCE;
    }
}
