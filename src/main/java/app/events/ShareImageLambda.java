/*
 * Function2 that renders EventCard with a captured modifier, title, subtitle, image width and logo
 * bitmap. It supplies the Composer it is invoked with and flags built from the stored bits, then
 * returns Unit.
 */
package app.events;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import functions.Function2;

public final class ShareImageLambda implements Function2 {
    public final Modifier modifier;
    /**
     * The title and subtitle are both String, so their order in the EventCard call is not checked
     * by the compiler.
     */
    public final String title;
    public final String subtitle;
    /**
     * Plain int passed straight to EventCard, with no validation here.
     */
    public final int imageWidth;
    public final Bitmap logo;
    public final int changedBits;

    public ShareImageLambda(Modifier modifier, String title, String subtitle, int imageWidth, Bitmap logo, int changedBits) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.imageWidth = imageWidth;
        this.logo = logo;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit turns stored 30 into 31 before ComposerUtils.changedFlags runs.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        SharedListingKt.EventCard(this.modifier, this.title, this.subtitle, this.imageWidth, this.logo, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
