/*
 * Zero-argument action that restarts recategorization on the captured view model when invoked. It
 * uses the captured ticket ID plus the event and event-type IDs read from the
 * RecategorizationFailed state it was built with.
 */
package app.peldelix;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import lv.a_2;

public final class ForwardTicketAction implements a_2
{
    public final PeldelixTicketViewModel owner;
    public final ID ticketId;
    public final PeldelixTicketViewModel.PeldelixState.RecategorizationFailed args;

    public ForwardTicketAction(PeldelixTicketViewModel owner, ID ticketId, PeldelixTicketViewModel.PeldelixState.RecategorizationFailed args)
    {
        this.owner = owner;
        this.ticketId = ticketId;
        this.args = args;
    }

    @Override
    public final Object invoke()
    {
        PeldelixTicketViewModel.PeldelixState.RecategorizationFailed action = this.args;

        ID eventId = action.eventID;
        ID eventTypeId = action.eventTypeID;

        // Both IDs come from the failed state, so a retry targets the same event and event type
        // that failed.
        owner.startRecategorization(ticketId, eventId, eventTypeId);

        return D_2.a;
    }
}
