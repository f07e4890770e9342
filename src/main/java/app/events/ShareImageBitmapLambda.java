/*
 * Function2 that renders ShareListingImage from two captured bitmaps, a SharedListing, a width and
 * height in pixels, and a result callback. It forwards the invoking Composer with flags derived
 * from the stored bits and returns Unit.
 */
package app.events;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import android.graphics.Bitmap;

import com.dallaza.android.core.model.share.listing.SharedListing;

import kotlin.jvm.functions.Function1;

import functions.Function2;

public final class ShareImageBitmapLambda implements Function2 {
    public final Bitmap background;
    public final Bitmap overlay;
    public final SharedListing listing;
    /**
     * Passed through unchanged; this class does no scaling or range checks.
     */
    public final int widthPx;
    public final int heightPx;
    /**
     * One-argument callback handed to ShareListingImage; this class never calls it.
     */
    public final Function1 onShared;
    public final int changedBits;

    public ShareImageBitmapLambda(Bitmap background, Bitmap overlay, SharedListing listing, int widthPx, int heightPx, Function1 onShared, int changedBits) {
        this.background = background;
        this.overlay = overlay;
        this.listing = listing;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.onShared = onShared;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forcing bit 0 turns stored 20 into 21 before conversion.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        // The bitmaps are passed by reference, so later changes made to them elsewhere show in the
        // next render.
        SharedListingImage.ShareListingImage(this.background, this.overlay, this.listing, this.widthPx, this.heightPx, this.onShared, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
