/*
 * Describes the removeImportedTicket mutation, which sends the "input" variable and reads back
 * only the viewer's id. Both the response and the viewer are declared non-null.
 */
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RemovedImportedTicketResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RemoveImportedTicketSelections {
    val idSelections: List<CompiledSelection> = listOf(
        field("id", CompiledNotNullType(IdScalarType.type)),
    )

    /**
     * Only the viewer's id is requested, so no other viewer data comes back from this mutation.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        field("viewer", CompiledNotNullType(ViewerType.type), selections = idSelections),
    )

    val removeImportedTicketSelections: List<CompiledSelection> = listOf(
        field(
            "removeImportedTicket",
            CompiledNotNullType(RemovedImportedTicketResponseType.type),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable78).value(CompiledVariable("input")).build()),
            selections = viewerSelections,
        ),
    )
}
