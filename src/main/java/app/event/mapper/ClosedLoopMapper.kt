/*
 * Maps sealed event information to closed loop information, picking the ticket provider from its
 * tag and copying the tickets link.
 */
package app.event.mapper

import apollo.fragment.SealedEventInformation
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import java.util.Locale

/**
 * The tag is compared in lowercase with Locale.ROOT, so "TIBBAA" also gives Tibbaa, and any other
 * tag gives Unknown.
 */
fun SealedEventInformation.toClosedLoopInformation() = ClosedLoopInformation(
    ticketProvider = when (ticketProvider.tag.lowercase(Locale.ROOT)) {
        "Eventix".lowercase(Locale.ROOT) -> ClosedLoopTicketProvider.Eventix
        "Prinotro".lowercase(Locale.ROOT) -> ClosedLoopTicketProvider.Prinotro
        "Tibbaa".lowercase(Locale.ROOT) -> ClosedLoopTicketProvider.Tibbaa
        else -> ClosedLoopTicketProvider.Unknown
    },
    ticketsUrl = findYourTicketsUrl,
)
