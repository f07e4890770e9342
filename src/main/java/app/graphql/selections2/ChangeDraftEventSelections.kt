/*
 * Selects the result of the changeDraftEvent mutation, whose input comes from the operation
 * variable input. Because its DraftResponse type is not wrapped in notNull, the result may come
 * back null. Its sub-selection is __typename plus a fragment on DraftResponse, with fields taken
 * from DraftSelections2.draftQuerySelections. draftResponseSelections must stay declared before
 * changeDraftEventSelections, because the object's properties initialize in order.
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

object ChangeDraftEventSelections {
    val draftResponseSelections: List<CompiledSelection> =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("DraftResponse", listOf("DraftResponse"), emptyList(), DraftSelections2.draftQuerySelections),
        )
    val changeDraftEventSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "changeDraftEvent",
                DraftResponseType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.changeDraftEventInputArg).value(CompiledVariable("input")).build()),
                draftResponseSelections,
            ),
        )
}
