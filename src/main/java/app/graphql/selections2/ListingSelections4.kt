/*
 * Describes the viewer's myListings query as a chain of nested fields: viewer, myListings, edges
 * and node, then the listing fields from EventSelections9 behind a Listing fragment. Each val
 * wraps the one above it. Because object properties initialise in textual order, the declarations
 * must stay leaf-first.
 */
package app.graphql.selections2

import app.graphql.ListingConnectionType
import app.graphql.ListingEdgeType
import app.graphql.ListingType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventSelections9
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object ListingSelections4 {
    /**
     * __typename tells the parser whether the Listing fragment's fields apply to each node.
     */
    val listingSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder("Listing", listOf("Listing")).selections(EventSelections9.eventListingFields).build()
    )

    val listingNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", CompiledNotNullType(ListingType.type)).selections(listingSelections).build()
    )

    /**
     * The edges list itself is nullable, but each entry in it is non-null.
     */
    val listingEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", ListingEdgeType.type.notNull().list()).selections(listingNodeSelections).build()
    )

    /**
     * filter, first and orderBy are each taken from an operation variable of the same name. None
     * of these arguments has a fixed value.
     */
    val myListingsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("myListings", CompiledNotNullType(ListingConnectionType.type)).selections(listingEdgesSelections)
        .arguments(
            listOf(
                CompiledArgument.Builder(ViewerType.filterArg2).value(CompiledVariable("filter")).build(),
                CompiledArgument.Builder(ViewerType.firstArg11).value(CompiledVariable("first")).build(),
                CompiledArgument.Builder(ViewerType.orderByArg).value(CompiledVariable("orderBy")).build()
            )
        )
        .build()
    )

    //em viewer.myListings
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("viewer", ViewerType.type).selections(myListingsSelections).build()
    )
}
