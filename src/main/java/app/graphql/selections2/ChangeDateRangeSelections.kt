/*
 * Describes the response of the changeDateRangeForDraft mutation, which takes the input variable
 * and returns a nullable DraftResponse. Its fields come from the shared draftQuerySelections of
 * DraftSelections2, imported here under an alias. The fragment list is declared before the
 * mutation field that references it, because object properties initialize in order.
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

object ChangeDateRangeSelections {
    /**
     * Pairs __typename with a DraftResponse type condition, so the shared draft fields apply only
     * when the returned object has that type.
     */
    val draftResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "DraftResponse",
            listOf("DraftResponse")
        ).selections(DraftResponseSelections.draftQuerySelections).build()
    )

    /**
     * The result type is nullable, so this shape allows a null mutation result.
     */
    val changeDateRangeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("changeDateRangeForDraft", DraftResponseType.type)
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.changeDateRangeForDraftInput).value(CompiledVariable("input")).build()))
            .selections(draftResponseSelections)
            .build()
    )
}
