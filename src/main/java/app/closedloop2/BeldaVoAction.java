/*
 * Builds a tickets-list route from the stored ticket provider, ticket code and session token when
 * invoke runs, and passes it with a new TicketsNavAction to dispatcher.f. All four fields are set
 * once in the constructor and never changed.
 */
package app.closedloop2;

import Wu.D_2;

import com.dallaza.android.core.model.event.ClosedLoopTicketProvider;
import com.dallaza.android.feature.valmevex.ClosedLoopRoute;

import n4.E_2;

/**
 * Navigates to the closed loop sell route built from the ticket provider.
 */
public final class BeldaVoAction implements lv.a_2 {
    public final E_2 dispatcher;

    public final ClosedLoopTicketProvider ticketProvider;
    public final String sessionToken;
    public final String ticketCode;
    
    /**
     * The parameters take ticketCode before sessionToken, which is the order buildTicketsListRoute
     * receives them in.
     */
    public BeldaVoAction(E_2 dispatcher,
                                ClosedLoopTicketProvider ticketProvider,
                                String ticketCode,
                                String sessionToken) {
        this.dispatcher = dispatcher;
        this.ticketProvider = ticketProvider;
        this.ticketCode = ticketCode;
        this.sessionToken = sessionToken;
    }

    @Override
    public final Object invoke() {
        String route = ClosedLoopRoute.TicketsListRoute.buildTicketsListRoute(ticketProvider, ticketCode, sessionToken, null, 8);
        TicketsNavAction routeAction = new TicketsNavAction(0);
        dispatcher.f(routeAction, route);
        return D_2.a;
    }

}
