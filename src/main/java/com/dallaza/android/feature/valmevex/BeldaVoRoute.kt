/*
 * Builds route strings for the tickets list, with the provider name and selector ID as path
 * segments and the secondary selector and event IDs as optional query parameters.
 */
package com.dallaza.android.feature.valmevex

import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

sealed class BeldaVoRoute {
    class TicketsListRoute : BeldaVoRoute() {
        companion object {
            fun buildTicketsListRoute(
                closedLoopTicketProvider: ClosedLoopTicketProvider,
                selectorId: String,
                secondarySelectorId: String? = null,
                eventId: String? = null
            ): String {
                var route = "ticketsList/${closedLoopTicketProvider.name}/$selectorId"
                if (secondarySelectorId == null && eventId == null) return route
                // For example, a provider named A, selector 7, secondarySelectorId 3 and eventId 9
                // give ticketsList/A/7?secondarySelectorId=3&eventId=9. With only eventId, the
                // result is ticketsList/A/7?eventId=9.
                route += "?"
                if (secondarySelectorId != null) {
                    route += "secondarySelectorId=$secondarySelectorId"
                    // The ampersand is added only when both parameters are present.
                    if (eventId != null) route += "&"
                }
                if (eventId != null) route += "eventId=$eventId"
                return route
            }
        }
    }
}
