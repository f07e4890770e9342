/*
 * Captures the full argument list of CartComponents.SellerInfoSection and replays that call with
 * the composer given to invoke. The arguments cover the seller, organizer, date range, ticket
 * list, contact data and four click callbacks. The second invoke argument is ignored, and the
 * result is always Unit. Both flag words go through updateChangedFlags, but only flags1 has its
 * lowest bit forced on first.
 */
package app.cart;

import com.dallaza.android.core.model.Cart;
import runtime.Composer;
import stdlib.Unit;

import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class SellerOrganizerLambda implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final Cart.TicketingItem.Seller seller;
    /**
     * startDate and endDate are passed in that order; nothing here checks that the start precedes
     * the end or that either date is non-null.
     */
    public final OffsetDateTime startDate;
    public final OffsetDateTime endDate;
    /**
     * The list reference is stored as given, so changes made through another holder of the same
     * list show up in the next replay.
     */
    public final ArrayList tickets;
    public final String sellerName;
    public final boolean verified;
    public final boolean expanded;
    public final String email;
    public final boolean hasEmail;
    public final Cart.TicketingItem.Organizer organizer;
    /**
     * The four callbacks are passed positionally, so reordering them here swaps which argument
     * slot of the section each one fills.
     */
    public final tasks.Function0 onClick1;
    public final tasks.Function0 onClick2;
    public final tasks.Function0 onClick3;
    public final tasks.Function0 onClick4;
    /**
     * flags1 and flags2 carry the change bits from the original call site.
     */
    public final int flags1;
    public final int flags2;

    public SellerOrganizerLambda(
            androidx.compose.ui.d_2 modifier,
            Cart.TicketingItem.Seller seller,
            OffsetDateTime startDate,
            OffsetDateTime endDate,
            ArrayList tickets,
            String sellerName,
            boolean verified,
            boolean expanded,
            String email,
            boolean hasEmail,
            Cart.TicketingItem.Organizer organizer,
            tasks.Function0 onClick1,
            tasks.Function0 onClick2,
            tasks.Function0 onClick3,
            tasks.Function0 onClick4,
            int flags1,
            int flags2) {
        this.modifier = modifier;
        this.seller = seller;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tickets = tickets;
        this.sellerName = sellerName;
        this.verified = verified;
        this.expanded = expanded;
        this.email = email;
        this.hasEmail = hasEmail;
        this.organizer = organizer;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.onClick3 = onClick3;
        this.onClick4 = onClick4;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        // For example, flags1 6 is sent as 7 before conversion, while flags2 6 is converted as 6.
        CartComponents.SellerInfoSection(
                modifier,
                seller,
                startDate,
                endDate,
                tickets,
                sellerName,
                verified,
                expanded,
                email,
                hasEmail,
                organizer,
                onClick1,
                onClick2,
                onClick3,
                onClick4,
                c,
                runtime.ComposerUtils.updateChangedFlags(flags1 | 1),
                runtime.ComposerUtils.updateChangedFlags(flags2));
        return Unit.INSTANCE;
    }
}
