/*
 * Stores a bottom padding int so that invoke can pass it, with the L0.h_2 argument and L0_2.a(1),
 * to SupportPlaceholder.render, then return Wu.D_2.a.
 */
package app.tickets;

import L0.L0_2;

public final class CaptureIntLambdaC implements lv.o_2 {
    public final int $paddingBottom;

    public CaptureIntLambdaC(int paddingBottom, int changed) {
        this.$paddingBottom = paddingBottom;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).getClass();
        SupportPlaceholder.render(this.$paddingBottom, composer, L0_2.a(1));
        return Wu.D_2.a;
    }
}
