/*
 * Two-argument callback that passes the captured title, modifier and enabled flag, the first
 * argument as L0.h_2, and two ints to bacs.f_2.e.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that forwards its captured arguments and default flags.
 */
public final class DataFormLambda implements lv.o_2 {

    public final String title;

    public final androidx.compose.ui.d_2 modifier;

    public final boolean enabled;

    public final int changedBits;

    public final int defaultBits;

    public DataFormLambda(
            String title,
            androidx.compose.ui.d_2 modifier,
            boolean enabled,
            int changedBits,
            int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        // Only changedBits goes through L0_2.a, with bit 0 set, so 2 becomes L0_2.a(3).
        // defaultBits is passed as stored, after the computed value.
        int changed = L0_2.a(this.changedBits | 0x1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.e(title, this.modifier, enabled, composer, changed, this.defaultBits);
        return D_2.a;
    }
}
