/*
 * Lays out the response of the shareTicket mutation. The field takes its input from the "input"
 * variable and returns an optional share link plus a list of errors, each with a code, a field
 * string and a message. The lists are built innermost first and each embeds the one above, so the
 * declaration order must be kept.
 */
package app.graphql.selections2

import app.graphql.ErrorCode2
import app.graphql.MutationDefinitions
import app.graphql.ShareTicketResponseType
import app.graphql.StringScalarType
import app.graphql.TicketErrorType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ShareTicketSelections {
    val shareLinkErrorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "code",
                type = ErrorCode2.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "field", type = StringScalarType.type.notNull()).build(),
            CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build(),
        )
    /**
     * shareLink is nullable while errors is a non-null list of non-null entries, so the type
     * allows a response with errors and no link.
     */
    val shareTicketResultSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "shareLink",
                type = StringScalarType.type,
            ).build(),
            CompiledField.Builder(
                name = "errors",
                type = TicketErrorType.type.notNull().list().notNull(),
            ).selections(shareLinkErrorSelections).build(),
        )
    /**
     * The result type is not wrapped in notNull, so the whole shareTicket result may be null.
     */
    val shareTicketField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "shareTicket",
                type = ShareTicketResponseType.shareTicketResponseType,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.shareTicketInput)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            )
                .selections(shareTicketResultSelections)
                .build(),
        )
}
