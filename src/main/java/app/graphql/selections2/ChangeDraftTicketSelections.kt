/*
 * Sets up the changeDraftTicketForSale mutation the same way as the selling-price one: a nullable
 * DraftResponse result, fed by the input variable, whose body is __typename plus the
 * DraftSelections2 fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

object ChangeDraftTicketSelections {
    /**
     * The shared draft selections apply only when __typename is DraftResponse. Both draft
     * mutations point at the same list, so it cannot be trimmed for one of them alone.
     */
    val draftResponseFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("DraftResponse", listOf("DraftResponse"), emptyList(), DraftSelections2.draftQuerySelections)
    )

    /**
     * The argument definition here is MutationDefinitions.inputVariable25.
     */
    val changeDraftTicketFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "changeDraftTicketForSale",
            type = DraftResponseType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable25).value(CompiledVariable("input")).build()),
            selections = draftResponseFields,
        ),
    )
}
