package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selection constants for the changeTicketIssuanceMethod field.
 */
object DraftResponseSelections2 {

    /** DraftResponse inline fragment (used inside changeTicketIssuanceMethod) */
    val draftResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("DraftResponse", listOf("DraftResponse"))
            .selections(DraftSelections2.draftQuerySelections).build(),
    )

    /** changeTicketIssuanceMethod(input: $input) { ... DraftResponse fields } */
    val changeTicketIssuanceMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "changeTicketIssuanceMethod",
            type = DraftResponseType.type.notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.changeTicketIssuanceMethodInputArg).value(CompiledVariable("input")).build())
        ).selections(draftResponseSelections).build(),
    )
}
