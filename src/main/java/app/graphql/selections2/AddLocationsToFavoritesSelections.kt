/*
 * Builds the compiled selection tree for the addLocationsToFavorites mutation, which the Apollo
 * runtime walks to read and write response data. The mutation field takes its argument from the
 * operation variable named "input". From the response object it reads the list of locations and
 * the id of each one. Each list is built from lists declared above it, because Kotlin initializes
 * object properties top to bottom and a reference to a later property would capture null.
 */
package app.graphql.selections2

import app.graphql.AddLocationsToFavoritesResponseType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.MutationDefinitions
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object AddLocationsToFavoritesSelections {
    /**
     * Per-location selection: only the non-null id is read from each returned location.
     */
    @JvmField
    val addLocationsToFavoritesErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        )

    /**
     * The locations list itself may be null, but every entry in it is non-null, and each entry is
     * read with the id-only selection above.
     */
    @JvmField
    val addLocationsToFavoritesErrorResponseFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "locations",
                LocationType.type.notNull().list(),
            ).selections(addLocationsToFavoritesErrorFields).build(),
        )

    // addLocationsToFavorites mutation, fed by the "input" variable
    @JvmField
    val addLocationsToFavoritesSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "addLocationsToFavorites",
                AddLocationsToFavoritesResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.addLocationsToFavoritesInput).value(CompiledVariable("input")).build()),
            ).selections(addLocationsToFavoritesErrorResponseFields).build(),
        )
}
