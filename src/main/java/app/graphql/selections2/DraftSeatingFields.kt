/*
 * Declares the Apollo compiled selections for the changeDraftTicketSeating mutation. The root
 * field takes its one argument from the input variable and nests draftResponseSelections, which
 * reuses the shared draft query selections through a DraftResponse fragment.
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

object DraftSeatingFields {
    /**
     * __typename comes first because the fragment's fields apply only when the returned type name
     * is DraftResponse.
     */
    val draftResponseSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "DraftResponse",
                    possibleTypes = listOf("DraftResponse")
                )
                .selections(DraftSelections2.draftQuerySelections)
                .build()
        )

    /**
     * Must stay below draftResponseSelections, since object properties initialize top to bottom
     * and an earlier position would nest a still-null list.
     */
    val changeDraftTicketSeatingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "changeDraftTicketSeating",
                    type = DraftResponseType.type
                )
                .arguments(
                    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable26).value(CompiledVariable("input")).build())
                )
                .selections(draftResponseSelections)
                .build()
        )
}
