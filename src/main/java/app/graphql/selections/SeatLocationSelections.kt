/*
 * Lists four optional seat-position strings, entrance, section, row and seat, using the positional
 * name-then-type builder form; none is wrapped in notNull(), so any may be null.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField

object SeatLocationSelections {
    val seatLocationFields = listOf(
        CompiledField.Builder("entrance", StringScalarType.type).build(),
        CompiledField.Builder("section", StringScalarType.type).build(),
        CompiledField.Builder("row", StringScalarType.type).build(),
        CompiledField.Builder("seat", StringScalarType.type).build()
    )
}
