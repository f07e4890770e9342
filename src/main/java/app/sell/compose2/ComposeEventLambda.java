package app.sell.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders the host's standard protection sheet with the captured action, passing the constant 7
 * through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ComposeEventLambda implements Function2 {
    public final Function0 $action;
    public final ProtectionSheetHost $this_ShowSheets;

    public ComposeEventLambda(ProtectionSheetHost protectionSheetHost, Function0 function0, int i) {
        this.$this_ShowSheets = protectionSheetHost;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        this.$this_ShowSheets.showStandardProtectionSheet(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.$action);
        return Unit.INSTANCE;
    }
}
