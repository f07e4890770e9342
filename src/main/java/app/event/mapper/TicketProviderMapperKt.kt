/*
 * Builds the app's ticket provider from the GraphQL fragment, keeping the raw tag and resolving a
 * normalised copy of it to a known provider tag.
 */
package app.event.mapper

import app.money.util.TicketProvider as TicketProvider2
import apollo.fragment.TicketProvider
import java.util.regex.Pattern

fun TicketProvider.toTicketProvider(): TicketProvider2 {
    return TicketProvider2(
        id = this.id,
        name = name,
        rawTag = tag,
        tag = tag.run {
            // Match on the tag reduced to lowercase letters and digits
            val sanitizedTag = this
                .lowercase()
                .run { Pattern.compile("[^a-z0-9]").matcher(this).replaceAll("") }
            // For example, "Your Ticket-Provider" lowercases and then loses its space and hyphen,
            // giving "yourticketprovider". An unmatched tag becomes Unknown holding the original
            // tag (this), not the sanitised one.
            when (sanitizedTag) {
                "eventix" -> TicketProvider2.ProviderTag.Eventix
                "tiibbaa" -> TicketProvider2.ProviderTag.Tiibbaa
                "yourticketprovider" -> TicketProvider2.ProviderTag.YourTicketProvider
                "tickets25" -> TicketProvider2.ProviderTag.Tickets25
                "prinotro" -> TicketProvider2.ProviderTag.Prinotro
                "showshappening" -> TicketProvider2.ProviderTag.ShowsHappening
                "weeztix" -> TicketProvider2.ProviderTag.Weeztix
                "paylogic" -> TicketProvider2.ProviderTag.Paylogic
                else -> TicketProvider2.ProviderTag.Unknown(this)
            }
        }
    )
}
