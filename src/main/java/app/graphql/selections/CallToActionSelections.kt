/*
 * Describes, as static Apollo selection trees, which GraphQL fields are requested for a
 * call-to-action block: title and body strings plus a nested callToAction object whose own fields
 * come from a fragment. The file-level suppression silences Kotlin visibility errors for the
 * Apollo types used below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections

import app.graphql.CallToActionType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType

object CallToActionSelections {

    /**
     * Selects __typename beside a fragment on CallToAction, so the concrete type can be matched
     * against possibleTypes before the fragment's fields apply. Declared first because object
     * properties initialize top to bottom and the list below reads this one.
     */
    val callToActionTypeSelections = listOf(
        CompiledField(
            name = "__typename",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "CallToAction",
            possibleTypes = listOf("CallToAction"),
            condition = emptyList(),
            selections = UriSelections.uriFields
        )
    )

    /**
     * All three fields are wrapped non-null; callToAction nests the list above.
     */
    val callToActionFieldSelections = listOf(
        CompiledField(
            name = "title",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "body",
            type = CompiledNotNullType(ofType = StringScalarType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledField(
            name = "callToAction",
            type = CompiledNotNullType(ofType = CallToActionType.type),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = callToActionTypeSelections
        )
    )


}
