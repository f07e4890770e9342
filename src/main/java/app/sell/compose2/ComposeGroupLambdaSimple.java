package app.sell.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders the standard protection sheet with the captured action only.
 */
public final class ComposeGroupLambdaSimple implements Function2 {
    public final Function0 $action;

    public ComposeGroupLambdaSimple(int i, Function0 function0) {
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        StandardProtectionSheets.StandardProtectionSheet(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$action);
        return Unit.INSTANCE;
    }
}
