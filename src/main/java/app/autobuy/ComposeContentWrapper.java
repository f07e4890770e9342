package app.autobuy;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeContentWrapper implements Function2 {

    public final Function0 content;
    public final int flags;

    public ComposeContentWrapper(final int flags,
                                  final Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // flags | 1 sets the lowest bit, e.g. 4 becomes 5. The changedFlag argument is unused.
        AutoBuyScreen.BackButtonRow(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, content);
        return Unit.INSTANCE;
    }
}
