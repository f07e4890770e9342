/*
 * Two-argument callback that passes an int derived from changedBits, the first argument as L0.h_2,
 * and the captured Function1 to bacs.f_2.f.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards the captured callback.
 */
public final class ComposableCallbackLambda implements lv.o_2 {

    public final Function1 callback;

    public final int changedBits;

    public ComposableCallbackLambda(Function1 callback, int changedBits) {
        this.callback = callback;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // Bit 0 is forced on: changedBits 4 yields L0_2.a(5), while 5 stays 5.
        int changed = L0_2.a(this.changedBits | 0x1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.f(changed, composer, callback);
        return D_2.a;
    }
}
