/*
 * Describes the changeDraftToPrivate mutation field. It binds the operation's input variable to
 * the field's argument and reads the returned DraftResponse through a typed fragment that reuses
 * draft fields defined in another selections object.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selections for handling a DraftResponse type
 */
object DraftResponseSelections {


    /**
     * Typename comes first, then a fragment limited to DraftResponse, so the nested draft fields
     * are read only when the returned object has that type.
     */
    val draftResponseFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "DraftResponse",
            possibleTypes = listOf("DraftResponse")
        ).selections(DraftSelections2.draftQuerySelections)
            .build()
    )


    /**
     * Must stay below draftResponseFragmentSelections, since it reads that list during object
     * initialization and would otherwise get null.
     */
    val changeDraftToPrivateSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "changeDraftToPrivate",
            type = DraftResponseType.type
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.input).value(CompiledVariable("input")).build())
        ).selections(draftResponseFragmentSelections)
            .build()
    )

}
