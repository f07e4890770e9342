/*
 * Declares the three fields selected for each reaction summary entry: the reaction type as a
 * string, its count, and whether the viewer reacted. All three are non-null, so every entry
 * carries them.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object ReactionSummarySelections {
    val summarySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "type", type = StringScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "count", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "reactedByViewer", type = BooleanScalarType.type.notNull()).build(),
    )
}
