/*
 * Recomposition entry for the ticket details content. invoke receives a CompositionHandle and an
 * Integer, then calls TicketDetailsKt.TicketDetailsContent with the ticket, editability flag and
 * save/cancel callbacks captured by the constructor.
 */
package app.ticket.listing;

import common.UnitValue;

import compose.ComposerUtils;
import compose.CompositionHandle;

import com.dallaza.android.core.model.edit_listing.ListingTicket;

import kotlin.jvm.functions.Function1;

import tasks.BinaryFunction;

public final class EditListingTicketComposable implements BinaryFunction {
    public final int $$changed;
    public final boolean $isEditable;
    public final Function1 $onCancel;
    public final Function1 $onSave;
    public final ListingTicket $ticket;

    public EditListingTicketComposable(ListingTicket listingTicket, boolean z, Function1 function1, Function1 function12, int i) {
        this.$ticket = listingTicket;
        this.$isEditable = z;
        this.$onSave = function1;
        this.$onCancel = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // OR-ing with 1 sets the lowest bit before updateChangedFlags, so captured flags of 6 go
        // in as 7, while 7 stays 7.
        TicketDetailsKt.TicketDetailsContent(this.$ticket, this.$isEditable, this.$onSave, this.$onCancel, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
