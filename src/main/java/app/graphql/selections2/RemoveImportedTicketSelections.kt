package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RemovedImportedTicketResponseType
import app.graphql.ViewerType
import app.graphql.selections.ArgumentsFactory
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable

/**
 * removeImportedTicket reads back only viewer { id }. Both levels are non-null, so a null viewer
 * nulls the whole mutation field.
 */
object RemoveImportedTicketSelections {
    val idSelections: List<CompiledSelection> = listOf(
        field("id", CompiledNotNullType(IdScalarType.type)),
    )

    val viewerSelections: List<CompiledSelection> = listOf(
        field("viewer", CompiledNotNullType(ViewerType.type), selections = idSelections),
    )

    /**
     * The argument is bound to a variable named "input", so the operation's variables must supply
     * it under that name.
     */
    val removeImportedTicketSelections: List<CompiledSelection> = listOf(
        field(
            "removeImportedTicket",
            CompiledNotNullType(RemovedImportedTicketResponseType.type),
            arguments = ArgumentsFactory.create(MutationDefinitions.inputVariable78, Optional.presentIfNotNull(CompiledVariable("input"))),
            selections = viewerSelections,
        ),
    )
}
