/*
 * Selects an organizer brand through the generic node lookup. node is called with the
 * organizerBrandId variable. When the result's __typename is OrganizerBrand, its name, logo URL,
 * follower count, followed-by-viewer flag and brand color are read. The three lists build on one
 * another from the leaf fields up, in the order object initialization needs, with nodeSelections
 * as the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.NodeInterfaceType as InterfaceNodeType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.BooleanScalarType
import app.graphql.IntScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object OrganizerBrandNodeSelections {
    /**
     * Every field here is required except brandColor, whose plain StringScalarType.type allows
     * null. followerCount is an Int and isFollowedByViewer is a Boolean.
     */
    val organizerBrandFields: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "name",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "logoUrl",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "followerCount",
                type = CompiledNotNullType(IntScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "isFollowedByViewer",
                type = CompiledNotNullType(BooleanScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "brandColor",
                type = StringScalarType.type,
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * node resolves to an interface, so results of other concrete types still match, but only
     * __typename is read for them. The listed fields apply only to OrganizerBrand.
     */
    val organizerBrandFragment: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "OrganizerBrand",
                possibleTypes = listOf("OrganizerBrand"),
                condition = emptyList(),
                selections = organizerBrandFields,
            ),
        )

    /**
     * The argument definition is QueryFields.idPageArg, and its value comes from the variable
     * organizerBrandId. node is nullable, so a lookup that finds nothing is an accepted result.
     */
    val nodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "node",
                type = InterfaceNodeType.type,
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("organizerBrandId")).build()),
                condition = emptyList(),
                selections = organizerBrandFragment,
            )
        )
}
