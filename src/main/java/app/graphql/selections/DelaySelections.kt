/*
 * Declares a fixed selection of two non-null fields, a whole-number seconds and a string text, as
 * a list that other selection sets can embed.
 */
package app.graphql.selections

import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

internal object DelaySelections {
    val delayFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "seconds", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "text", type = StringScalarType.type.notNull()).build(),
    )
}
