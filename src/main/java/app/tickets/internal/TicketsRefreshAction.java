/*
 * tasks.Function0 that calls NewTicketsActivity.launchListingOrSell for the captured activity with
 * no ID and no string.
 */
package app.tickets.internal;

import com.dallaza.android.feature.tickets.NewTicketsActivity;

public final class TicketsRefreshAction implements tasks.Function0 {
    public final NewTicketsActivity activity;

    public TicketsRefreshAction(NewTicketsActivity ticketsActivity) {
        this.activity = ticketsActivity;
    }

    @Override
    public final Object invoke() {
        // Passing null for both arguments here is the difference from TicketSelectionHandler,
        // which passes the values it receives.
        NewTicketsActivity.launchListingOrSell(this.activity, null, null);
        return common.Unit.INSTANCE;
    }
}
