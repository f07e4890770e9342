/*
 * A Function0 that passes its stored item to its callback and returns Unit. Variant 0 casts the
 * item to BlockLink; any other value casts it to ArtistPageTicketInfo.
 */
package app.listing.block;

import kotlin.Unit;

import app.listing2.ArtistPageTicketInfo;
import app.listing2.BlockLink;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProcessItemAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final Object item;

    /**
     * The constructor takes arguments in the order variant, item, callback, which differs from the
     * field order.
     */
    public ProcessItemAction(int variant, Object obj, Function1 function1) {
        this.variant = variant;
        this.callback = function1;
        this.item = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object obj = this.item;
        Function1 function1 = this.callback;
        switch (variant) {
            case 0:
                function1.invoke((BlockLink) obj);
                return Unit.INSTANCE;
            default:
                // If the item's type does not match the variant, the cast throws
                // ClassCastException before the callback runs.
                function1.invoke((ArtistPageTicketInfo) obj);
                return Unit.INSTANCE;
        }
    }
}
