/*
 * Lists, as Apollo compiled selections, the fields requested for a category. The id, name and
 * amountOfActiveUpcomingEvents fields are non-null, while image may be null. All four are scalars,
 * so none has a sub-selection.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CategorySelections {
    val categorySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("image", StringScalarType.type).build(),
            CompiledField.Builder("amountOfActiveUpcomingEvents", IntScalarType.type.notNull()).build()
    )
}
