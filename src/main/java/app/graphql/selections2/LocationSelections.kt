/*
 * Looks up a node by the locationId variable and reads only whether the viewer follows that
 * location. The response path is node, then __typename, then the Location fragment with its single
 * field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object LocationSelections {
    /**
     * isFollowedByViewer is declared non-null, so a Location node answers true or false here,
     * never null.
     */
    val followFields: List<CompiledSelection> = listOf(
        CompiledField("isFollowedByViewer", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    val locationFragmentFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Location", listOf("Location"), emptyList(), followFields)
    )

    /**
     * This uses the same node field and idPageArg argument definition as the event lookup, but
     * binds it to locationId instead of id. node is nullable.
     */
    val nodeQueryFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = NodeInterfaceType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("locationId")).build()),
            selections = locationFragmentFields,
        ),
    )
}
