package app.autobuy;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeFlagWrapper implements Function2 {
    public final Function0 content;
    public final int flags;

    public ComposeFlagWrapper(
            final int flags,
            final Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // ErrorContent takes the flags first and the composer second. For example, flags 8 becomes
        // 9.
        ConfirmAutoBuyScreenKt.ErrorContent(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, content);
        return Unit.INSTANCE;
    }
}
