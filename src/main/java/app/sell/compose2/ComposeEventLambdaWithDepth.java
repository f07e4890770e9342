/*
 * Wraps a call to ProtectionSheetHost.showSecureSwapSheet in the two-argument o_2 shape, carrying
 * the host, the action and a $$changed value fixed at construction.
 */
package app.sell.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class ComposeEventLambdaWithDepth implements o_2 {
    public final int $$changed;
    public final a_2 $action;
    public final ProtectionSheetHost $this_ShowSheets;

    public ComposeEventLambdaWithDepth(ProtectionSheetHost protectionSheetHost, a_2 function0, int i) {
        this.$this_ShowSheets = protectionSheetHost;
        this.$action = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast on the next line fails.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 forces the lowest bit on before L0_2.a, so a stored $$changed of 4 is
        // passed on as 5.
        int updateChangedFlags = L0_2.a(this.$$changed | 1);
        this.$this_ShowSheets.showSecureSwapSheet(updateChangedFlags, composer, this.$action);
        return D_2.a;
    }
}
