/*
 * Describes the response shape of the argument-free removeActiveDraft field: a nullable
 * DraftResponse whose contents come from DraftSelections2.draftQuerySelections through a
 * DraftResponse fragment.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import app.graphql.StringScalarType

object RemoveActiveDraftSelections {
    /**
     * __typename is selected next to the fragment, so the draft fields apply only when the
     * returned type is DraftResponse, the one possible type listed.
     */
    val draftResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "DraftResponse",
            listOf("DraftResponse")
        ).selections(DraftSelections2.draftQuerySelections).build()
    )
    val removeActiveDraftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeActiveDraft",
            type = DraftResponseType.type
        ).selections(draftResponseSelections).build()
    )
}
