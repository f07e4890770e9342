package app.sell.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-renders the host's secure swap sheet with the captured action and the caller's change bits.
 */
public final class ComposeEventLambdaWithDepth implements Function2 {
    public final int $$changed;
    public final Function0 $action;
    public final ProtectionSheetHost $this_ShowSheets;

    public ComposeEventLambdaWithDepth(ProtectionSheetHost protectionSheetHost, Function0 function0, int i) {
        this.$this_ShowSheets = protectionSheetHost;
        this.$action = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always set before the call: a stored 2 becomes 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.$this_ShowSheets.showSecureSwapSheet(updateChangedFlags, composer, this.$action);
        return Unit.INSTANCE;
    }
}
