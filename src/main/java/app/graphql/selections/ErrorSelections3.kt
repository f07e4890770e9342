/*
 * Lists, as Apollo compiled selections, the two fields requested for an error: a code typed by the
 * AutoBuyErrorCode enum and a string message. Both are marked non-null.
 */
package app.graphql.selections

import app.graphql.AutoBuyErrorCode
import app.graphql.StringScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object ErrorSelections3 {
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", AutoBuyErrorCode.type.notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build()
    )
}
