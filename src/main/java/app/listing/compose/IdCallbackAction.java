/*
 * Defers handing a listing's ID to a callback until the action runs, for example as a click
 * handler.
 */
package app.listing.compose;

import com.dallaza.android.core.model.id.ID;

import app.ticket.listing2.ListingDetails;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

import base.Unit;

public final class IdCallbackAction implements Function0 {

    public final Function1 callback;
    public final ListingDetails listing;

    public IdCallbackAction(Function1 callback, ListingDetails listing) {
        this.callback = callback;
        this.listing = listing;
    }

    @Override
    public final Object invoke() {
        // The ID is read from the listing when invoked, not when the action is built.
        ID id = listing.listingId;
        callback.invoke(id);

        return Unit.INSTANCE;
    }
}
