/*
 * Builds node(id: $organizerBrandId) { __typename ... on OrganizerBrand { isFollowedByViewer } },
 * a lookup by id through the node interface rather than through the viewer. c is the root, and b
 * and a are declared before it so that they are initialized when c is built. The one variable
 * selects which brand is checked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

// Selections for whether the viewer follows an organizer brand, looked up as a node.
object OrganizerBrandSelections {
    /**
     * The only field read from a brand: a non-null follow flag.
     */
    val a: List<CompiledSelection> = listOf(
        CompiledField(
            name = "isFollowedByViewer",
            type = BooleanScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        )
    )

    /**
     * If the id resolves to a type other than OrganizerBrand, __typename still comes back but the
     * fragment does not apply, so no flag is read.
     */
    val b: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,
            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "OrganizerBrand",
            possibleTypes = listOf("OrganizerBrand"),
            condition = emptyList(),
            selections = a
        )
    )
    /**
     * node is nullable, so an id that matches nothing yields null rather than a parse failure;
     * QueryFields.idPageArg binds the id to the variable organizerBrandId.
     */
    val c: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = NodeInterfaceType.type,
            alias = null,
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("organizerBrandId")).build()),
            condition = emptyList(),
            selections = b
        )
    )
}
