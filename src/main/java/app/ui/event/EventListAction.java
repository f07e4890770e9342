/*
 * Zero-argument action that, when invoked, calls start on the captured EventDateListingsViewModel.
 * It passes the ticket ID, date, event, categorized ticket types and item list given at
 * construction.
 */
package app.ui.event;

import Wu.D_2;

import app.eventtickets.CategorizedTicketTypes;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.id.ID;

import java.time.OffsetDateTime;
import java.util.List;

import lv.a_2;

public final class EventListAction implements a_2
{
    public final EventDateListingsViewModel owner;
    public final ID ticketId;
    public final OffsetDateTime date;
    public final Event event;
    /**
     * Despite its name, this holds the CategorizedTicketTypes that is passed to start as its
     * fourth argument.
     */
    public final CategorizedTicketTypes state;
    public final List items;

    public EventListAction(EventDateListingsViewModel owner, ID ticketId, OffsetDateTime date, Event event,
                           CategorizedTicketTypes state, List items)
    {
        this.owner = owner;
        this.ticketId = ticketId;
        this.date = date;
        this.event = event;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object invoke()
    {
        owner.start(ticketId, date, event, state, items);

        return D_2.a;
    }
}
