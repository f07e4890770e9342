/*
 * Selects the same four seat field names as SeatFieldSelections (entrance, row, seat and section),
 * but types each one as a non-null Boolean.
 */
package app.graphql.selections

import com.apollographql.apollo.api.notNull

object SeatSelections {
    /**
     * All four are wrapped in notNull(). The names match SeatFieldSelections.seatScalarFields, so
     * the list chosen decides whether the same keys are read as nullable Strings or as non-null
     * Booleans.
     */
    val seatFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "entrance",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "row",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "seat",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "section",
                type = app.graphql.BooleanScalarType.type.notNull(),
            ).build(),
        )
}
