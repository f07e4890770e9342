@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.CategorizedTicketErrorCode
import app.graphql.CategorizedTicketErrorType
import app.graphql.CategorizedTicketResponseType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TicketType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/** Compiled selection sets for the categorizeImportedTicket mutation. */
object TicketSelections2 {
    @JvmField
    val ticketIdSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "id",
            type = IdScalarType.type.notNull()
        )
    )

    /**
     * Both code and message are non-null whenever error is present.
     */
    @JvmField
    val ticketErrorSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "code",
            type = CategorizedTicketErrorCode.type.notNull()
        ),
        CompiledField(
            name = "message",
            type = StringScalarType.type.notNull()
        )
    )

    /**
     * ticket and error are both nullable, so callers check each one. Of the ticket, only the id is
     * read.
     */
    @JvmField
    val ticketResultSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "ticket",
            type = TicketType.type,
            selections = ticketIdSelections
        ),
        CompiledField(
            name = "error",
            type = CategorizedTicketErrorType.type,
            selections = ticketErrorSelections
        )
    )

    /**
     * This is the mutation entry point. It takes its whole input from the "input" variable, and
     * the response object is non-null.
     */
    @JvmField
    val categorizeTicketSelections: List<CompiledSelection> = listOf(
        CompiledField(
            name = "categorizeImportedTicket",
            type = CategorizedTicketResponseType.categorizedTicketResponseType.notNull(),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.categorizeImportedTicketInputArgument).value(CompiledVariable("input")).build()),
            selections = ticketResultSelections
        )
    )
}
