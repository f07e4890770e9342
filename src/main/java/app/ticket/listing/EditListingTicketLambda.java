/*
 * Recomposition entry for the ticket details sheet. It works like EditListingTicketComposable but
 * also carries a dismiss callback, and it calls TicketDetailsKt.TicketDetailsSheet with all
 * captured values plus the composer.
 */
package app.ticket.listing;

import common.UnitValue;

import compose.ComposerUtils;
import compose.CompositionHandle;

import com.dallaza.android.core.model.edit_listing.ListingTicket;

import kotlin.jvm.functions.Function1;

import tasks.BinaryFunction;
import tasks.NullaryFunction;

public final class EditListingTicketLambda implements BinaryFunction {
    public final int $$changed;
    public final boolean $isEditable;
    public final Function1 $onCancel;
    public final Function1 $onSave;
    public final NullaryFunction $onDismiss;
    public final ListingTicket $ticket;

    /**
     * Arguments arrive as ticket, editable, dismiss, save, cancel, flags, and invoke passes them
     * on in that order. Swapping the two Function1 arguments still compiles but wires save and
     * cancel the wrong way round.
     */
    public EditListingTicketLambda(ListingTicket listingTicket, boolean z, NullaryFunction nullaryFunction, Function1 function1, Function1 function12, int i) {
        this.$ticket = listingTicket;
        this.$isEditable = z;
        this.$onDismiss = nullaryFunction;
        this.$onSave = function1;
        this.$onCancel = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CompositionHandle composer = (CompositionHandle) obj;
        ((Integer) obj2).intValue();
        // Captured flags are sent with the lowest bit forced on, for example 4 becomes 5, before
        // updateChangedFlags adjusts them.
        TicketDetailsKt.TicketDetailsSheet(this.$ticket, this.$isEditable, this.$onDismiss, this.$onSave, this.$onCancel, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return UnitValue.INSTANCE;
    }
}
