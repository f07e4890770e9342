/*
 * Builds a two-level selection: tagProviderSelections selects a required ticketProvider object and
 * an optional findYourTicketsUrl string, and the provider's sub-fields come from
 * tagFieldSelections.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import app.graphql.TicketProviderType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object TagSelections {
    val tagFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "tag", type = StringScalarType.type.notNull()).build(),
    )

    /**
     * The tagFieldSelections list is declared first because this list embeds it as the provider's
     * only field, tag.
     */
    val tagProviderSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "ticketProvider", type = TicketProviderType.type.notNull())
            .selections(tagFieldSelections)
            .build(),
        CompiledField.Builder(name = "findYourTicketsUrl", type = StringScalarType.type).build(),
    )
}
