/*
 * Stores a listings count so that invoke can pass it, with the L0.h_2 argument and L0_2.a(1), to
 * ResourceTextPreview.preview, then return Wu.D_2.a.
 */
package app.tickets;

import L0.L0_2;

public final class CaptureIntLambda implements lv.o_2 {
    public final int $listingsCount;

    public CaptureIntLambda(int listingsCount, int changed) {
        this.$listingsCount = listingsCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).getClass();
        ResourceTextPreview.preview(this.$listingsCount, composer, L0_2.a(1));
        return Wu.D_2.a;
    }
}
