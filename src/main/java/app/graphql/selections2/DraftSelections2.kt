/*
 * Selects the createDraft mutation field, which is typed nullable and takes no arguments here, and
 * reads its payload through a DraftResponse fragment.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2.draftQuerySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * The imported draftQuerySelections set applies only when __typename is DraftResponse. Importing
 * the member directly keeps the shared object's name from clashing with this file's
 * DraftSelections2.
 */
private val selections = ArrayList<CompiledSelection>().also {

    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "DraftResponse",
            possibleTypes = listOf("DraftResponse")
        ).selections(
            draftQuerySelections
        ).build()
    )
}

/**
 * Selections for the createDraft mutation.
 */
val DraftSelections2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "createDraft",
        type = DraftResponseType.type
    ).selections(
        selections
    ).build()
)
