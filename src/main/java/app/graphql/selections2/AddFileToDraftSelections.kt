/*
 * Gives the compiled selection tree for the addFileToDraft mutation, which sends the "input"
 * variable and reads back a nullable draft response. The response's fields are not listed here;
 * they are reused from DraftSelections2 through an inline fragment.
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

object AddFileToDraftSelections {
    /**
     * __typename is always requested so the fragment can be matched, and the fragment's fields
     * apply only when the returned type is DraftResponse.
     */
    val draftResponseSelections: List<CompiledSelection> = listOf(
        field("__typename", CompiledNotNullType(StringScalarType.type)),
        inlineFragment("DraftResponse", listOf("DraftResponse"), DraftSelections2.draftQuerySelections),
    )

    val addFileToDraftSelections: List<CompiledSelection> = listOf(
        field(
            "addFileToDraft",
            DraftResponseType.type,
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable5).value(CompiledVariable("input")).build()),
            selections = draftResponseSelections,
        ),
    )
}
