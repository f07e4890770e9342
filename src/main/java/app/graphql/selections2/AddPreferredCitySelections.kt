/*
 * Describes the response shape for the addPreferredCity mutation as nested compiled selections.
 * The mutation field binds its argument to the variable named "PreferredCityInput" rather than
 * "input", so callers must supply the value under that name. From the response it reads the
 * viewer, with its id and a connection of preferred cities, and a list of errors with code and
 * message. Each city node is read through a fragment on City that reuses the shared country
 * selections. Inner lists are declared first because the object initializes properties in order
 * and each outer list captures the inner list's value at construction.
 */
package app.graphql.selections2

import app.graphql.CityConnectionType
import app.graphql.CityEdgeType
import app.graphql.CityType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.PreferredCityErrorCode
import app.graphql.PreferredCityErrorType
import app.graphql.PreferredEventResponseType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.CountrySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object AddPreferredCitySelections {
    /**
     * __typename is requested beside the fragment so the runtime can tell whether a returned node
     * matches the City type condition before applying the fragment's fields.
     */
    @JvmField
    val cityFragmentFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("City", listOf("City")).selections(CountrySelections.countryFields).build(),
        )

    /**
     * Each edge must carry a non-null node, which is read with the City fragment selection above.
     */
    @JvmField
    val cityNodeFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("node", CityType.type.notNull()).selections(cityFragmentFields).build(),
        )

    /**
     * The edges list may be null, while its entries may not.
     */
    @JvmField
    val preferredCityEdgeFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("edges", CityEdgeType.type.notNull().list())
                .selections(cityNodeFields)
                .build(),
        )

    // preferredCities is requested with a fixed argument value of 5
    @JvmField
    val addPreferredCityViewerFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder(
                "preferredCities",
                CityConnectionType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(ViewerType.preferredCitiesArgument).value(5).build()),
            ).selections(preferredCityEdgeFields).build(),
        )

    /**
     * Each error carries a non-null code typed as PreferredCityErrorCode and a non-null message.
     */
    @JvmField
    val addPreferredCityErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", PreferredCityErrorCode.type.notNull()).build(),
            CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
        )

    /**
     * Viewer and errors are selected side by side, so one response can carry both the viewer's
     * preferred cities and any errors; viewer is non-null, while the errors list may be null.
     */
    @JvmField
    val addPreferredCityErrorResponseFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(addPreferredCityViewerFields).build(),
            CompiledField.Builder("errors", PreferredCityErrorType.type.notNull().list())
                .selections(addPreferredCityErrorFields)
                .build(),
        )

    // addPreferredCity mutation
    @JvmField
    val addPreferredCitySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "addPreferredCity",
                PreferredEventResponseType.type.notNull(),
            ).arguments(
                listOf(CompiledArgument.Builder(MutationDefinitions.addPreferredCityInput).value(CompiledVariable("PreferredCityInput")).build()),
            ).selections(addPreferredCityErrorResponseFields).build(),
        )
}
