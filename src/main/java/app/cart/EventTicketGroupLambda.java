/*
 * Captures all inputs of CartComponents.CartTicketingItemRow for one event and ticket group, then
 * replays that call with the composer passed to invoke and always returns Unit. The second invoke
 * argument is not used; the stored flags supply the change bits instead.
 */
package app.cart;

import app.dateformat.RelativeDateFormatter;
import com.dallaza.android.core.model.Cart;
import runtime.Composer;
import stdlib.Unit;

public final class EventTicketGroupLambda implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Cart.TicketingItem.Event event;
    public final Cart.TicketingItem.TicketGroup ticketGroup;
    public final boolean enabled;
    /**
     * The field is typed as RelativeDateFormatter even though it is named sellerState; it is
     * passed straight through as the row's fifth argument.
     */
    public final RelativeDateFormatter sellerState;
    public final tasks.Function0 onAction;
    public final composable.ComposableLambda colorsA;
    public final composable.ComposableLambda colorsB;
    /**
     * Holds the change bits from the original call site, kept so that a re-invocation reports them
     * again.
     */
    public final int flags;

    public EventTicketGroupLambda(
            androidx.compose.ui.d_2 modifier,
            Cart.TicketingItem.Event event,
            Cart.TicketingItem.TicketGroup ticketGroup,
            boolean enabled,
            RelativeDateFormatter sellerState,
            tasks.Function0 onAction,
            composable.ComposableLambda colorsA,
            composable.ComposableLambda colorsB,
            int flags) {
        this.modifier = modifier;
        this.event = event;
        this.ticketGroup = ticketGroup;
        this.enabled = enabled;
        this.sellerState = sellerState;
        this.onAction = onAction;
        this.colorsA = colorsA;
        this.colorsB = colorsB;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // Setting the lowest bit before updateChangedFlags turns flags 0 into 1 and leaves flags 3
        // as 3.
        CartComponents.CartTicketingItemRow(
                modifier,
                event,
                ticketGroup,
                enabled,
                sellerState,
                onAction,
                colorsA,
                colorsB,
                c,
                runtime.ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
