/*
 * Sets up the changeDraftSellingPrice mutation: one nullable field that receives the operation's
 * input variable and returns a draft response. The response reads __typename and, when that is
 * DraftResponse, the shared selections from DraftSelections2. Edits there therefore change this
 * result as well as any other user of that list.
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

object ChangeDraftSellingPriceSelections {
    val draftResponseFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("DraftResponse", listOf("DraftResponse"), emptyList(), DraftSelections2.draftQuerySelections),
    )

    /**
     * The argument definition is MutationDefinitions.inputVariable24, and the bound variable must
     * be named input in the operation.
     */
    val changeDraftSellingPriceFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "changeDraftSellingPrice",
            type = DraftResponseType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable24).value(CompiledVariable("input")).build()),
            selections = draftResponseFields,
        ),
    )
}
