/*
 * Keeps an int count and an lv.a_2 value so that invoke can later pass both, together with the
 * L0.h_2 first argument and L0_2.a(1), to ListingsEmptyState.showEmptyListings, then return
 * Wu.D_2.a.
 */
package app.tickets;

import L0.L0_2;

public final class CaptureActionLambda implements lv.o_2 {
    public final lv.a_2 $listingsUrl;
    public final int $nrOfListings;

    public CaptureActionLambda(int nrOfListings, int changed, lv.a_2 listingsUrl) {
        this.$nrOfListings = nrOfListings;
        this.$listingsUrl = listingsUrl;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).getClass();
        ListingsEmptyState.showEmptyListings(this.$nrOfListings, this.$listingsUrl, composer, L0_2.a(1));
        return Wu.D_2.a;
    }
}
