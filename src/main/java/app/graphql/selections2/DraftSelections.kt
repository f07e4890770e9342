package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selection constants for a node(id:) lookup resolving to a Draft.
 */
object DraftSelections {

    /** Draft inline fragment → EventSelections2.draftSelections */
    val draftSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("Draft", listOf("Draft"))
            .selections(EventSelections2.draftSelections).build(),
    )

    /** node(id:) { ... Draft fields } */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
        ).selections(draftSelections).build(),
    )
}
