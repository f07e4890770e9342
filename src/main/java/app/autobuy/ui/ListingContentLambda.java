/*
 * Function2 that replays a call to AutoBuyButton with the seven values captured at construction: a
 * modifier, a listing ID and a ticket ID, a selection callback, an action, tracking sinks and a
 * button view model. Each invoke forwards the Composer it receives along with flags derived from
 * the stored bits, and returns Unit.
 */
package app.autobuy.ui;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

public final class ListingContentLambda implements Function2 {
    public final Modifier modifier;
    public final ID listingId;
    public final ID ticketId;
    /**
     * One-argument callback passed to AutoBuyButton unchanged.
     */
    public final Function1 onSelect;
    /**
     * No-argument callback passed to AutoBuyButton unchanged.
     */
    public final Function0 action;
    public final TrackingSinks state;
    public final AutoBuyButtonViewModel config;
    public final int changedBits;

    public ListingContentLambda(Modifier modifier, ID listingId, ID ticketId, Function1 onSelect, Function0 action, TrackingSinks state, AutoBuyButtonViewModel config, int changedBits) {
        this.modifier = modifier;
        this.listingId = listingId;
        this.ticketId = ticketId;
        this.onSelect = onSelect;
        this.action = action;
        this.state = state;
        this.config = config;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit is always set. For example, stored 0 becomes 1 and stored 8 becomes 9 before
        // ComposerUtils.changedFlags runs.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        // The argument order must match AutoBuyButton's parameters, because several of them share
        // types such as ID and could be swapped without a compile error.
        AutoBuyButtonKt.AutoBuyButton(this.modifier, this.listingId, this.ticketId, this.onSelect, this.action, this.state, this.config, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
