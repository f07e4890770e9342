/*
 * Two-argument callback that passes the captured state, its first argument cast to L0.h_2, and
 * L0_2.a(1) to bacs.f_2.a. The second argument must be an Integer.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that renders the form for the captured state.
 */
public final class BacsFormLambda implements lv.o_2 {

    public final com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2 state;

    public BacsFormLambda(com.stripe.android.paymentsheet.paymentdatacollection.bacs.i_2 state, int flags) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.a(state, composer, changed);
        return D_2.a;
    }
}
