/*
 * Function2 that renders ActiveAutoBuysScreen again with the modifier, listing ID, ticket ID and
 * view model captured at construction. It forwards the invoking Composer and returns Unit.
 */
package app.autobuy.ui;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import com.dallaza.android.core.model.id.ID;

import androidx.compose.ui.Modifier;

import functions.Function2;

public final class TicketIdScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ID listingId;
    public final ID ticketId;
    /**
     * View model handed to the screen on each invoke; this class neither reads nor changes it.
     */
    public final ActiveAutoBuysViewModel viewState;
    public final int changedBits;

    public TicketIdScreenLambda(Modifier modifier, ID listingId, ID ticketId, ActiveAutoBuysViewModel viewState, int changedBits) {
        this.modifier = modifier;
        this.listingId = listingId;
        this.ticketId = ticketId;
        this.viewState = viewState;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing in 1 turns stored 10 into 11 before conversion, so the lowest bit is set on every
        // call.
        int changedFlags = ComposerUtils.changedFlags(this.changedBits | 1);
        // listingId precedes ticketId; both are ID, so the order is not checked by the compiler.
        ActiveAutoBuysKt.ActiveAutoBuysScreen(this.modifier, this.listingId, this.ticketId, this.viewState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
