/*
 * Lists four seat position fields, entrance, row, seat and section, as nullable Strings for use as
 * a selection set.
 */
package app.graphql.selections

object SeatFieldSelections {
    /**
     * No field is wrapped in notNull(), so each may be null on its own. SeatSelections uses the
     * same four names but types them as non-null Booleans, so the two lists are not
     * interchangeable.
     */
    val seatScalarFields: List<com.apollographql.apollo.api.CompiledSelection> =
        listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "entrance",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "row",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "seat",
                type = app.graphql.StringScalarType.type,
            ).build(),
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "section",
                type = app.graphql.StringScalarType.type,
            ).build(),
        )
}
