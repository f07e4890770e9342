/*
 * Stores a listings count and a sell price so that invoke can pass them in that order, with the
 * L0.h_2 argument and L0_2.a(1), to IndexedTextPreview.indexedPreview, then return Wu.D_2.a.
 */
package app.tickets;

import L0.L0_2;

public final class CaptureIntPairLambda implements lv.o_2 {
    public final int $listingsCount;
    public final int $sellPrice;

    public CaptureIntPairLambda(int listingsCount, int sellPrice, int changed) {
        this.$listingsCount = listingsCount;
        this.$sellPrice = sellPrice;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).getClass();
        IndexedTextPreview.indexedPreview(this.$listingsCount, this.$sellPrice, composer, L0_2.a(1));
        return Wu.D_2.a;
    }
}
