/*
 * Selection tree for a profile-like object, with profileSelections as the root asking for identity
 * fields, a list of assets and an events connection. The connection is read through edges to each
 * node, and only the node's id is requested, so the result lists event ids without their details.
 * Nested lists sit above their users so that object initialization finds them already built.
 */
package app.graphql.selections

import app.graphql.AssetType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2 as EventType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.TagAssetType
import app.graphql.TagType
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object ProfileSelections2 {
    val urlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringScalarType.type.notNull()).build(),
    )

    /**
     * Each asset's url is itself an object of UriType, read through urlSelections, so the string
     * url sits one level below the asset.
     */
    val assetSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", AssetType.type.notNull()).build(),
        CompiledField.Builder("url", UriType.type.notNull())
            .selections(urlSelections)
            .build(),
    )

    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
    )

    /**
     * node is non-null inside each edge, and edges is a non-null list of non-null items, so an
     * empty connection yields an empty list rather than null.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", EventType.type.notNull())
            .selections(idSelections)
            .build(),
    )

    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", EventEdgeType.type.notNull().list().notNull())
            .selections(nodeSelections)
            .build(),
    )

    /**
     * events is the only field here that takes an argument, built from TagType.eventsArgument and
     * wrapped with Optional.presentIfNotNull, which gives a present value because 1 is not null.
     */
    val profileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("displayName", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("slug", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("assets", TagAssetType.type.notNull().list().notNull())
            .selections(assetSelections)
            .build(),
        CompiledField.Builder("events", EventConnectionType.type.notNull())
            // the events argument is always sent with the value 1
            .arguments(listOf(
                CompiledArgument.Builder(TagType.eventsArgument)
                    .value(Optional.presentIfNotNull(1))
                    .build(),
            ))
            .selections(edgeSelections)
            .build(),
    )
}
