/*
 * Two-argument callback that passes the captured name, number, expiry and cvc strings in that
 * order, the first argument as L0.h_2, and L0_2.a(1) to bacs.f_2.c.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that forwards its four captured strings.
 */
public final class CardFormLambda implements lv.o_2 {

    public final String name;

    public final String number;

    public final String expiry;

    public final String cvc;

    /**
     * All four strings share one type, so only their order here and at the call keeps each value
     * in its slot.
     */
    public CardFormLambda(int flags, String name, String number, String expiry, String cvc) {
        this.name = name;
        this.number = number;
        this.expiry = expiry;
        this.cvc = cvc;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.c(name, this.number, expiry, cvc, composer, changed);
        return D_2.a;
    }
}
