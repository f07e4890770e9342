/*
 * tasks.Function2 that takes an ID and a String and forwards both to
 * NewTicketsActivity.launchListingOrSell for the captured activity, returning Unit.
 */
package app.tickets.internal;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.tickets.NewTicketsActivity;

public final class TicketSelectionHandler implements tasks.Function2 {
    public final NewTicketsActivity activity;

    public TicketSelectionHandler(NewTicketsActivity ticketsActivity) {
        this.activity = ticketsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if callers pass other types.
        ID id = (ID) obj;
        String str = (String) obj2;
        NewTicketsActivity.launchListingOrSell(this.activity, id, str);
        return common.Unit.INSTANCE;
    }
}
