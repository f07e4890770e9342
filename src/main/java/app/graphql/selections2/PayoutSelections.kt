/*
 * Compiles the selections for paging through the viewer's payouts: viewer, the payouts connection
 * with after and first arguments, its edges and pageInfo, and each payout node. Payout nodes are
 * read through a Payout fragment holding the ticket fields of TicketSelections, and pageInfo
 * through a PageInfo fragment. Lists are declared inner first, since each one reads the earlier
 * ones while the object initializes.
 */
package app.graphql.selections2

import app.graphql.PageInfoType
import app.graphql.PayoutConnectionType
import app.graphql.PayoutEdgeType
import app.graphql.PayoutType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.TicketSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object PayoutSelections {

    /**
     * __typename lets the parser check that the node is a Payout before it reads the ticket
     * fields.
     */
    val payoutFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Payout",
            possibleTypes = listOf("Payout")
        ).selections(TicketSelections.ticketFields)
            .build()
    )



    /**
     * node is non-null, so every edge in a response has to carry a payout.
     */
    val payoutNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = PayoutType.type.notNull()
        ).selections(payoutFragmentSelections)
            .build()
    )





    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        ).selections(PageInfoSelections.pageInfoFieldSelections)
            .build()
    )


    /**
     * edges comes before pageInfo here; the edges list may be null, but its entries may not.
     */
    val payoutEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = PayoutEdgeType.type.notNull().list()
        ).selections(payoutNodeSelections)
            .build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type.notNull()
        ).selections(pageInfoSelections)
            .build()
    )


    /**
     * after and first are bound to operation variables with the same names, using the payouts
     * argument definitions from ViewerType.
     */
    val payoutsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "payouts",
            type = PayoutConnectionType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(ViewerType.payoutsAfterArg)
                    .value(CompiledVariable("after"))
                    .build(),
                CompiledArgument.Builder(ViewerType.payoutsFirstArg)
                    .value(CompiledVariable("first"))
                    .build()
            )
        ).selections(payoutEdgesSelections)
            .build()
    )


    /**
     * Root of the tree; the viewer field and the payouts connection may both be null in a
     * response.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(payoutsSelections)
            .build()
    )
}
