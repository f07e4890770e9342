/*
 * Queries nothing but the viewer's non-null id. viewer itself is nullable and takes no arguments,
 * so the result is either null or an object carrying an id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ViewerIdSelections {
    val idFields: List<CompiledSelection> = listOf(
        CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
    )

    val viewerQuery: List<CompiledSelection> = listOf(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = idFields,
        ),
    )
}
