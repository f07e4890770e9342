/*
 * Declares in Apollo compiled-selection form what the calteFenPageByPath query reads: a nullable
 * page looked up by the path variable, whose fields come from EventQuerySelections.eventFields
 * through a type-conditioned fragment. fragmentSelections sits above the public list so that it is
 * initialized before that list nests it.
 */
package app.graphql.selections2

import app.graphql.CalteFenPageType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventQuerySelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object CalteFenPageByPathSelections {
    /**
     * __typename decides whether the CalteFenPage fragment applies. For any other runtime type,
     * only __typename is filled.
     */
    private val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "CalteFenPage",
            possibleTypes = listOf("CalteFenPage")
        ).selections(
            EventQuerySelections.eventFields
        ).build()
    )

    /**
     * The field type has no notNull(), so callers must handle a null page. The path argument is
     * bound to the operation variable named path.
     */
    val calteFenPageByPathSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "calteFenPageByPath",
            type = CalteFenPageType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.pathArg)
                    .value(CompiledVariable("path"))
                    .build()
            )
        ).selections(
            fragmentSelections
        )
        .build()
    )
}
