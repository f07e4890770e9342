/*
 * Encodes the selections for the removeLocationsFromFavorites mutation. It binds the operation's
 * input variable and reads back the affected locations, each with its id and whether the viewer
 * follows it. The three lists nest leaf-first, with removeLocationsFields as the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.MutationDefinitions
import app.graphql.RemoveLocationsFromFavoritesResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object RemoveLocationsFromFavoritesSelections {
    /**
     * Both fields are non-null on every returned location, so each element carries an id and a
     * follow flag.
     */
    val locationIdFields = listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("isFollowedByViewer", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    val locationsFields = listOf(
            CompiledField("locations", LocationType.type.notNull().list(), null, emptyList(), emptyList(), locationIdFields)
    )

    /**
     * The response object is non-null, but its locations list is nullable, with non-null elements.
     */
    val removeLocationsFields = listOf(
            CompiledField("removeLocationsFromFavorites", RemoveLocationsFromFavoritesResponseType.type.notNull(), null, emptyList(), listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable80).value(CompiledVariable("input")).build()), locationsFields)
    )
}
