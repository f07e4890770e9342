/*
 * Builds the query selections that look up a node by the "eventId" variable and, when that node is
 * an Event, read its external primary ticket shops. The selection goes down three levels: the
 * nullable node field, an Event fragment holding the shops list, and a fragment on
 * ExternalPrimaryTicketShop that reuses TicketSelections3.selections for each shop. Each fragment
 * level also selects __typename, so the runtime can match the returned object against that
 * fragment's type condition.
 */
package app.graphql.selections2

import app.graphql.ExternalPrimaryTicketShopType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.TicketSelections3
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object EventNodeSelections {
    /**
     * Only objects whose __typename is ExternalPrimaryTicketShop receive the shared ticket fields.
     */
    @JvmField
    val externalPrimaryTicketShopInlineFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                "ExternalPrimaryTicketShop",
                listOf("ExternalPrimaryTicketShop"),
            ).selections(TicketSelections3.selections).build(),
        )

    /**
     * A nullable list of non-null shops, with each entry read through the fragment selection
     * above.
     */
    @JvmField
    val nodeExternalPrimaryTicketShopsFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "externalPrimaryTicketShops",
                ExternalPrimaryTicketShopType.type.notNull().list(),
            ).selections(externalPrimaryTicketShopInlineFields).build(),
        )

    /**
     * If the node resolves to a type other than Event, the fragment does not apply and only
     * __typename is read.
     */
    @JvmField
    val nodeEventInlineFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                "Event",
                listOf("Event"),
            ).selections(nodeExternalPrimaryTicketShopsFields).build(),
        )

    // node lookup by the "eventId" variable
    @JvmField
    val eventNodeFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                "node",
                NodeInterfaceType.type,
            ).arguments(
                listOf(CompiledArgument.Builder(QueryFields.nodeIdArgument).value(CompiledVariable("eventId")).build()),
            ).selections(nodeEventInlineFields).build(),
        )
}
