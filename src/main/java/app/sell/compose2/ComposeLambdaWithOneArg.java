/*
 * Invokes SecureSwapSheets.SecureSwapSheet with the stored action and the composer taken from the
 * first argument of invoke.
 */
package app.sell.compose2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.a_2;
import lv.o_2;

public final class ComposeLambdaWithOneArg implements o_2 {
    public final a_2 $action;

    public ComposeLambdaWithOneArg(int i, a_2 function0) {
        this.$action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast fails; its value is not used.
        h_2 composer = (h_2) obj;
        ((Integer) obj2).getClass();
        SecureSwapSheets.SecureSwapSheet(L0_2.a(1), composer, this.$action);
        return D_2.a;
    }
}
