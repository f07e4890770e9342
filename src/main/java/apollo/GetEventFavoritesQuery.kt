/*
 * Describes a GraphQL query that fetches who has favorited one event, identified by a single ID
 * variable. Apollo sends the operation text or its id, and serializeVariables writes the
 * variables. The response is parsed through the adapter from adapter() into Data, which narrows
 * node to an Event and exposes favorites as the EventFavorites fragment. rootField supplies the
 * compiled selection tree.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.EventFavoritesSelections
import apollo.adapter.`GetEventFavoritesQuery_ResponseAdapter$Data`
import apollo.fragment.EventFavorites
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Immutable query object; two instances with the same id are equal, since it is a data class.
 */
data class GetEventFavoritesQuery(
    val id: ID,
) : Query<GetEventFavoritesQuery.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * Parses the response JSON into Data; obj() wraps the generated object adapter.
     */
    override fun adapter(): Adapter<Data> = `GetEventFavoritesQuery_ResponseAdapter$Data`.obj()

    /**
     * The root field is named "data" and typed as the query root, so Apollo can walk the node
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = EventFavoritesSelections.nodeSelections)
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must match the $id variable declared in OPERATION_DOCUMENT, or the server will
        // reject the operation as missing a required ID.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    data class Data(
        val node: Node?,
    ) : Query.Data

    /**
     * onEvent is null when the node resolved by id is not an Event, because the document only
     * selects favorites inside "... on Event".
     */
    data class Node(
        val __typename: String,
        val onEvent: OnEvent?,
    )

    data class OnEvent(
        val favorites: Favorites,
    )

    /**
     * __typename is kept next to the fragment so the fragment's fields can be read as
     * EventFavorites.
     */
    data class Favorites(
        val __typename: String,
        val eventFavorites: EventFavorites,
    )

    companion object Companion {
        const val OPERATION_ID: String = "8626fd923326f99ade0d9d62d7da1a83ca2c97087d0759b063fe708eedea86e9"
        const val OPERATION_NAME: String = "GetEventFavorites"

        /**
         * Both fragments are appended after the query, because the operation spreads
         * EventFavorites and that fragment in turn spreads SocialProfileTileInfo. Each profile
         * list is fixed at 50 entries and filtered to profiles the viewer follows.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetEventFavorites(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on Event { favorites { __typename ...EventFavorites } } } }  fragment SocialProfileTileInfo on SocialProfile { username avatarBig firstName lastName followRequestSentByViewer followRequestSentToViewer isBlockedByViewer isFollowedByViewer isFollowingViewer }  fragment EventFavorites on EventFavorites { summary { avatars message } totalInterestedCount totalAttendingCount profilesInterested: profiles(first: 50, status: INTERESTED, onlyFollowedByViewer: true) { edges { node { __typename ...SocialProfileTileInfo } } } profileAttending: profiles(first: 50, status: ATTENDING, onlyFollowedByViewer: true) { edges { node { __typename ...SocialProfileTileInfo } } } }"
    }
}
