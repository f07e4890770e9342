/*
 * Composable lambda object that stores every argument for EventComposablesKt.EventAlertsSection
 * when constructed. Each invocation calls that function with the stored values in constructor
 * order, followed by the supplied composer and the derived changed flags. It holds no other state
 * and returns D_2.a.
 */
package app.ui.event;

import L0.h_2;

import Wu.D_2;

import app.autobuy3.AutoBuyEntryPoint;
import app.event.alerts.EltaRioState;
import app.eventrouter.EventContentCallbacks;
import app.eventtickets.CategorizedTicketTypes;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.id.ID;

import composition.ComposerUtils;

import java.time.OffsetDateTime;
import java.util.List;

import lv.o_2;

import sorting.EventSortState;

public final class EventDetailsComposable implements o_2
{
    public final ID ticketId;
    public final Event event;
    public final OffsetDateTime date;
    public final EltaRioState state;
    public final AutoBuyEntryPoint config;
    public final EventContentCallbacks actions;
    public final EventSortState viewState;
    public final boolean enabled;
    public final CategorizedTicketTypes session;
    public final List items;
    /**
     * Despite its name, this holds the EventDateListingsViewModel. It is passed as the last data
     * argument, just before the composer.
     */
    public final EventDateListingsViewModel callbacks;
    /**
     * These are the base changed flags; invoke derives a new value from them on every call and
     * never writes this field.
     */
    public final int flags;

    public EventDetailsComposable(ID ticketId, Event event, OffsetDateTime date, EltaRioState state, AutoBuyEntryPoint config, EventContentCallbacks actions,
                                  EventSortState viewState, boolean enabled, CategorizedTicketTypes session, List items, EventDateListingsViewModel callbacks, int flags)
    {
        this.ticketId = ticketId;
        this.event = event;
        this.date = date;
        this.state = state;
        this.config = config;
        this.actions = actions;
        this.viewState = viewState;
        this.enabled = enabled;
        this.session = session;
        this.items = items;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        h_2 composer = (h_2)composerArg;
        ((Integer)changedArg).intValue();
        // With stored flags of 2, updateChangedFlags receives 3, because bit 0 is always forced
        // on.
        int changedFlags = ComposerUtils.updateChangedFlags(flags | 1);

        EventComposablesKt.EventAlertsSection(ticketId, event, date, state, config, actions, viewState, enabled, session, items, callbacks, composer, changedFlags);

        return D_2.a;
    }
}
