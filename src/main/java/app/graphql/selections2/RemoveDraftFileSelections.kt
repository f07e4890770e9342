/*
 * Lays out, as Apollo compiled selections, what the removeDraftFile mutation returns: a nullable
 * DraftResponse. Its fields come from DraftSelections2.draftQuerySelections, reached through a
 * fragment on DraftResponse that is guarded by __typename.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object RemoveDraftFileSelections {
    /**
     * This list must stay above removeDraftFileSelections, because a forward reference inside an
     * object would read null while the object is being initialized.
     */
    private val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DraftResponse",
            possibleTypes = listOf("DraftResponse")
        ).selections(
            DraftSelections2.draftQuerySelections
        ).build()
    )

    /**
     * The input is bound to the variable named input, and because the type is nullable the
     * mutation may return no draft.
     */
    val removeDraftFileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeDraftFile",
            type = DraftResponseType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(MutationDefinitions.removeDraftFileInput)
                    .value(CompiledVariable("input"))
                    .build()
            )
        ).selections(
            fragmentSelections
        )
        .build()
    )
}
