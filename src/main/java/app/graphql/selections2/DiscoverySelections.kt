/*
 * Describes the response shape of the non-null discovery field: its hubs list, and for each hub
 * the id, name, slug and unread count. Each list is built from the one declared just above it, so
 * object initialization only reads properties that are already set.
 */
package app.graphql.selections2

import app.graphql.DiscoveryType
import app.graphql.FeedHubType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object DiscoverySelections {
    /**
     * unreadCount is the one hub field left nullable; id, name and slug are wrapped in
     * CompiledNotNullType.
     */
    val hubFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = CompiledNotNullType(IdScalarType.type)).build(),
        CompiledField.Builder(name = "name", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledField.Builder(name = "slug", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledField.Builder(name = "unreadCount", type = IntScalarType.type).build()
    )
    /**
     * The hubs list may be null, while each FeedHub inside it is declared non-null through
     * notNull() before list() is applied.
     */
    val hubsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hubs",
            type = FeedHubType.type.notNull().list()
        ).selections(hubFieldSelections).build()
    )
    val discoverySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discovery",
            type = CompiledNotNullType(DiscoveryType.type)
        ).selections(hubsSelections).build()
    )
}
