/*
 * Function2 that renders ListingHeader from a captured background bitmap, overlay bitmap and
 * SharedListing. It forwards the invoking Composer with flags derived from the stored bits and
 * returns Unit.
 */
package app.events;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import android.graphics.Bitmap;

import com.dallaza.android.core.model.share.listing.SharedListing;

import functions.Function2;

public final class SharedListingImageLambda implements Function2 {
    public final Bitmap background;
    /**
     * Same type as background, so swapping the two in the call would still compile.
     */
    public final Bitmap overlay;
    public final SharedListing listing;
    public final int changedBits;

    public SharedListingImageLambda(Bitmap background, Bitmap overlay, SharedListing listing, int changedBits) {
        this.background = background;
        this.overlay = overlay;
        this.listing = listing;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 turns stored 24 into 25 and leaves odd values as they are.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        Bitmap overlay = this.overlay;
        // The bitmaps come before the listing, then the Composer and flags.
        SharedListingKt.ListingHeader(this.background, overlay, this.listing, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
