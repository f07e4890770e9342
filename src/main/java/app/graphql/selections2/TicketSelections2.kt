/*
 * Describes the response of the categorizeImportedTicket mutation, sent with its input variable.
 * The non-null response holds a nullable ticket, of which only the id is read, and a nullable
 * error with a code and a message. Both are selected together, so either or both may appear in a
 * response.
 */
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
    /**
     * Only the ticket's id is read back.
     */
    @JvmField
    val ticketIdSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build()
    )

    /**
     * Both fields are non-null whenever an error object is present.
     */
    @JvmField
    val ticketErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", CategorizedTicketErrorCode.type.notNull()).build(),
        CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )

    /**
     * ticket and error are each nullable; an absent one is read as null.
     */
    @JvmField
    val ticketResultSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ticket", TicketType.type).selections(ticketIdSelections).build(),
        CompiledField.Builder("error", CategorizedTicketErrorType.type).selections(ticketErrorSelections).build()
    )

    /**
     * Root field: the response object is non-null, and its input comes from the input variable.
     */
    @JvmField
    val categorizeTicketSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("categorizeImportedTicket", CategorizedTicketResponseType.categorizedTicketResponseType.notNull()).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.categorizeImportedTicketInputArgument).value(CompiledVariable("input")).build())).selections(ticketResultSelections).build()
    )
}
