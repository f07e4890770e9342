/*
 * Two-argument callback that passes L0_2.a(changedBits | 1), the first argument as L0.h_2, and the
 * captured modifier, label and hint to bacs.f_2.d.
 */
package app.ui.lambdas;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that forwards its captured label, hint and modifier.
 */
public final class FormFieldsLambda implements lv.o_2 {

    public final String label;

    public final String hint;

    public final androidx.compose.ui.d_2 modifier;

    public final int changedBits;

    /**
     * Parameters arrive as changedBits, modifier, label, hint. label and hint are both String, so
     * swapping them still compiles.
     */
    public FormFieldsLambda(
            int changedBits,
            androidx.compose.ui.d_2 modifier,
            String label,
            String hint) {
        this.label = label;
        this.hint = hint;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(this.changedBits | 0x1);
        com.stripe.android.paymentsheet.paymentdatacollection.bacs.f_2.d(changed, composer, modifier, label, this.hint);
        return D_2.a;
    }
}
