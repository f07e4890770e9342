/*
 * Stateless two-argument callback that draws TeltaRiaScreens.LoadingIndicatorPreview with the
 * given composer, ignoring the incoming flags and passing a constant.
 */
package app.organizer.shop;

import L0.L0_2;

import Wu.D_2;

public final class TalriTroPreviewInvoker implements lv.o_2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        TeltaRiaScreens.LoadingIndicatorPreview(composer, L0_2.a(1));
        return D_2.a;
    }
}
