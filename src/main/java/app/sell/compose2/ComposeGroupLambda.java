package app.sell.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders the standard protection read-more sheet with the captured action and dismiss
 * callbacks and the caller's change bits.
 */
public final class ComposeGroupLambda implements Function2 {
    public final int $$changed;
    public final Function0 $action;
    public final Function0 $onDismiss;

    public ComposeGroupLambda(Function0 function0, Function0 function02, int i) {
        this.$action = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is always set before the call: a stored 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        StandardProtectionSheets.StandardProtectionReadMoreSheet(this.$action, this.$onDismiss, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
