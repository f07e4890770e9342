/*
 * Gives the compiled selections for the prepareDraftPublication mutation, which sends the "input"
 * variable and reads back a nullable draft response using the shared draft fields from
 * DraftSelections2.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object PrepareDraftPublicationSelections {
    /**
     * This uses the same __typename and fragment pairing as the add-file mutation, and the
     * fragment's fields are read only when the result's type name is DraftResponse.
     */
    val draftResponseSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("DraftResponse", listOf("DraftResponse"), DraftSelections2.draftQuerySelections),
    )

    val prepareDraftPublicationSelections: List<CompiledSelection> = listOf(
        field(
            "prepareDraftPublication",
            DraftResponseType.type,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable66).value(CompiledVariable("input")).build()),
            selections = draftResponseSelections,
        ),
    )
}
