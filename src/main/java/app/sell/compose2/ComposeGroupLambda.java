/*
 * Each invoke forwards an action and a dismiss callback, with the composer, to
 * StandardProtectionSheets.StandardProtectionReadMoreSheet.
 */
package app.sell.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class ComposeGroupLambda implements o_2 {
    public final int $$changed;
    public final a_2 $action;
    public final a_2 $onDismiss;

    public ComposeGroupLambda(a_2 function0, a_2 function02, int i) {
        this.$action = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the second argument only checks it: a null or non-Integer value fails here.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on, so a stored $$changed of 0 reaches L0_2.a as 1.
        int updateChangedFlags = L0_2.a(this.$$changed | 1);
        StandardProtectionSheets.StandardProtectionReadMoreSheet(this.$action, this.$onDismiss, composer, updateChangedFlags);
        return D_2.a;
    }
}
