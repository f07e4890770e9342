package app.event.mapper

import app.money.util.TicketProvider2
import apollo.fragment.TicketProvider
import java.util.regex.Pattern

fun TicketProvider.toTicketProvider(): TicketProvider2 {
    return TicketProvider2(
        id = this.id,
        name = name,
        tag = tag,
        providerTag = tag.run {
            // Match on the tag reduced to lowercase letters and digits
            val sanitizedTag = this
                .lowercase()
                .run { Pattern.compile("[^a-z0-9]").matcher(this).replaceAll("") }
            // For example, "Your Ticket-Provider" becomes "yourticketprovider". A tag with no
            // match is kept in UnknownTag in its original, unsanitised form.
            when (sanitizedTag) {
                "eventix" -> TicketProvider2.ProviderTag.EventixTag
                "tiibbaa" -> TicketProvider2.ProviderTag.TiibbaaTag
                "yourticketprovider" -> TicketProvider2.ProviderTag.YourTicketProviderTag
                "tickets25" -> TicketProvider2.ProviderTag.Tickets25Tag
                "prinotro" -> TicketProvider2.ProviderTag.PrinotroTag
                "showshappening" -> TicketProvider2.ProviderTag.ShowsHappeningTag
                "weeztix" -> TicketProvider2.ProviderTag.WeeztixTag
                "paylogic" -> TicketProvider2.ProviderTag.PaylogicTag
                else -> TicketProvider2.ProviderTag.UnknownTag(this)
            }
        }
    )
}
