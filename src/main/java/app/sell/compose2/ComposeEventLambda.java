/*
 * Adapts a call to ProtectionSheetHost.showStandardProtectionSheet to the two-argument o_2 shape,
 * passing the stored action and the composer given to invoke.
 */
package app.sell.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class ComposeEventLambda implements o_2 {
    public final a_2 $action;
    public final ProtectionSheetHost $this_ShowSheets;

    public ComposeEventLambda(ProtectionSheetHost protectionSheetHost, a_2 function0, int i) {
        this.$this_ShowSheets = protectionSheetHost;
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to h_2 and the second to Integer, so a null or non-Integer
        // second argument fails here; its value is not used after that.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        this.$this_ShowSheets.showStandardProtectionSheet(L0_2.a(7), composer, this.$action);
        return D_2.a;
    }
}
