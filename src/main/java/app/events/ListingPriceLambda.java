/*
 * Function2 that renders EventDetails from a captured modifier, creation time, Money price and
 * label string. It passes the Composer it is invoked with and flags derived from the stored bits,
 * then returns Unit.
 */
package app.events;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.event.Money;

import java.time.OffsetDateTime;

import functions.Function2;

public final class ListingPriceLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Timestamp that carries its UTC offset, passed unchanged to EventDetails.
     */
    public final OffsetDateTime createdAt;
    public final Money price;
    /**
     * Text passed as the final data argument of EventDetails.
     */
    public final String label;
    public final int changedBits;

    public ListingPriceLambda(Modifier modifier, OffsetDateTime createdAt, Money price, String label, int changedBits) {
        this.modifier = modifier;
        this.createdAt = createdAt;
        this.price = price;
        this.label = label;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit is set each time, so stored 16 becomes 17 before conversion.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        SharedListingKt.EventDetails(this.modifier, this.createdAt, this.price, this.label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
