/*
 * Builds the selection tree that reads the viewer's follow requests in both directions: viewer,
 * then social, then incomingFollowRequests and outgoingFollowRequests, then edges, then createdAt
 * plus node. Each node's profile fields come from SocialProfileQueries.profileSelections behind a
 * SocialProfile fragment. The incoming and outgoing branches are built from separate but matching
 * lists. Every property refers only to lists declared above it, as object properties initialize
 * top to bottom.
 */
package app.graphql.selections2

import app.graphql.DateTimeScalarType
import app.graphql.FollowRequestConnectionType
import app.graphql.FollowRequestEdgeType
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Lists are named per branch: the first three serve incoming requests and the next three serve
 * outgoing ones.
 */
object SocialFollowRequestsSelections {
    /**
     * Node content for incoming requests. __typename lets the reader confirm the SocialProfile
     * type before applying the fragment.
     */
    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile"),
        ).selections(SocialProfileQueries.profileSelections).build(),
    )

    /**
     * Each incoming edge carries a non-null DateTime createdAt and a non-null node.
     */
    val edgeNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = CompiledNotNullType(DateTimeScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = CompiledNotNullType(SocialProfileType.type),
        ).selections(socialProfileSelections).build(),
    )

    /**
     * notNull().list() gives [FollowRequestEdge!]: the edges list may be null, but its entries may
     * not.
     */
    val incomingRequestEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = FollowRequestEdgeType.type.notNull().list(),
        ).selections(edgeNodeSelections).build()
    )

    /**
     * Same content as socialProfileSelections, used on the outgoing side. Editing one leaves the
     * other alone; editing SocialProfileQueries.profileSelections reaches both.
     */
    val socialProfileFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile"),
        ).selections(SocialProfileQueries.profileSelections).build(),
    )

    /**
     * Outgoing edges have the same shape as incoming ones: non-null createdAt and non-null node.
     */
    val followEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "createdAt",
            type = CompiledNotNullType(DateTimeScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "node",
            type = CompiledNotNullType(SocialProfileType.type),
        ).selections(socialProfileFragmentSelections).build(),
    )

    /**
     * The outgoing edges list is nullable as a whole, with non-null items.
     */
    val outgoingRequestEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = FollowRequestEdgeType.type.notNull().list(),
        ).selections(followEdgeSelections).build()
    )

    /**
     * The two connections use different argument definitions but bind both to the same first
     * variable. If the request sends first = 20, both incoming and outgoing get 20. Both
     * connections are non-null.
     */
    val followRequestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "incomingFollowRequests",
            type = CompiledNotNullType(FollowRequestConnectionType.type),
        )
            .arguments(
                listOf(CompiledArgument.Builder(SocialViewerType.FollowRequestArgument).value(CompiledVariable("first")).build())
            )
            .selections(incomingRequestEdgeSelections)
            .build(),
        CompiledField.Builder(
            name = "outgoingFollowRequests",
            type = CompiledNotNullType(FollowRequestConnectionType.type),
        )
            .arguments(
                listOf(CompiledArgument.Builder(SocialViewerType.FollowRequestSecondArgument).value(CompiledVariable("first")).build())
            )
            .selections(outgoingRequestEdgeSelections)
            .build(),
    )

    /**
     * social is nullable, so both request lists can be absent even when viewer is present.
     */
    val socialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "social",
            type = SocialViewerType.type,
        ).selections(followRequestSelections).build()
    )

    /**
     * viewer is nullable; when it is null, nothing below it is read.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type,
        ).selections(socialSelections).build()
    )
}
