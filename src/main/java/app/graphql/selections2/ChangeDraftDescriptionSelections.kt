/*
 * Defines the selections for the changeDraftDescription mutation: the field is called with the
 * input variable, and its nullable DraftResponse result is read through a fragment that reuses
 * DraftSelections2.draftQuerySelections. The structure matches ChangeDateRangeSelections, and only
 * the field name and argument definition differ. Edits to the shared draft fields therefore change
 * both mutations.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2 as DraftResponseSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ChangeDraftDescriptionSelections {
    /**
     * __typename is selected alongside the DraftResponse fragment, so the client can match the
     * type condition before applying the shared draft fields.
     */
    val draftResponseFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "DraftResponse",
            listOf("DraftResponse")
        ).selections(DraftResponseSelections.draftQuerySelections).build()
    )

    /**
     * The argument is bound to the variable named input, which the operation must declare.
     */
    val changeDraftDescriptionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("changeDraftDescription", DraftResponseType.type)
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.changeDraftDescriptionInput).value(CompiledVariable("input")).build()))
            .selections(draftResponseFragmentSelections)
            .build()
    )
}
