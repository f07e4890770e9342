/*
 * Describes the peldelixImportedTicket response, a non-null RecategorizedTicketResponse from which
 * only a ticket and an error are read. The ticket field yields its id. The error field yields a
 * code typed as CategorizedTicketErrorCode and a message. Both are built from smaller lists higher
 * in the object, which the mutation field then wraps together with its argument binding.
 */
package app.graphql.selections2

import app.graphql.CategorizedTicketErrorCode
import app.graphql.CategorizedTicketErrorType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RecategorizedTicketResponseType
import app.graphql.StringScalarType
import app.graphql.TicketType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selections for the peldelixImportedTicket mutation, fed by the "input" variable. Lists are
 * declared before their users so they are initialized by the time they are read.
 */
object PeldelixTicketSelections {
    // peldelixImportedTicket error fields
    @JvmField
    val peldelixTicketErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", CategorizedTicketErrorCode.type.notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    // peldelixImportedTicket ticket fields
    @JvmField
    val peldelixTicketTicketFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        )

    /**
     * Both ticket and error are nullable, so either may be missing from a response. Here error is
     * a single object rather than a list, unlike the error selections for the other mutations in
     * these files.
     */
    @JvmField
    val peldelixTicketResponseFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "ticket",
                TicketType.type,
            ).selections(peldelixTicketTicketFields).build(),
            CompiledField.Builder(
                "error",
                CategorizedTicketErrorType.type,
            ).selections(peldelixTicketErrorFields).build(),
        )

    // peldelixImportedTicket mutation
    @JvmField
    val peldelixTicketSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "peldelixImportedTicket",
                RecategorizedTicketResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.peldelixImportedTicketInput).value(CompiledVariable("input")).build()),
            ).selections(peldelixTicketResponseFields).build(),
        )
}
