/*
 * Selection set that requests one non-null integer field, amount, for other selections to nest
 * under an object field.
 */
package app.graphql.selections

import app.graphql.IntScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object AmountSelections {
    val amountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("amount", IntScalarType.type.notNull()).build(),
    )
}
