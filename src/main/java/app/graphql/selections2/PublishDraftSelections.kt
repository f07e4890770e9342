/*
 * Shapes the response of the publishDraft field, which takes the input variable and returns a
 * nullable draft response. Its selections are only __typename plus an inline fragment on
 * DraftResponse, whose fields are those of DraftSelections2.draftQuerySelections. Changes to the
 * draft fields therefore belong in that shared list, not here.
 */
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
 * Compiled selection sets for the `publishDraft` field.
 */
object PublishDraftSelections {
    val draftResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DraftResponse",
            possibleTypes = listOf("DraftResponse"),
        ).selections(
            selections = DraftSelections2.draftQuerySelections,
        ).build(),
    )

    val publishDraftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "publishDraft",
            type = DraftResponseType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable67).value(CompiledVariable("input")).build()),
        ).selections(
            selections = draftResponseSelections,
        ).build(),
    )
}
