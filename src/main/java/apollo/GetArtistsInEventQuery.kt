/*
 * Defines an Apollo GraphQL query that looks up one node by event id and, when that node is an
 * Event, fetches its first 20 artists through the ArtistConnection fragment. The event id is the
 * only variable: serializeVariables writes it under the name the document declares, while id(),
 * name() and document() identify the operation. adapter() parses the response into the nested
 * Data, Node, OnEvent and Artists classes, and rootField() supplies the compiled selection tree.
 * The Suppress annotation lets the file reach Kotlin-internal Apollo members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.`GetArtistsInEventQuery_ResponseAdapter$Data`
import apollo.fragment.ArtistConnection
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.ArtistsSelections
import com.dallaza.android.data.adapters.IDAdapters

/**
 * As a data class, two queries with the same eventId are equal and share a hash code.
 */
data class GetArtistsInEventQuery(val eventId: ID) : Query<GetArtistsInEventQuery.Data> {
    companion object {
        const val OPERATION_ID = "3a1bbde333d54e2bbbfc4100578a3fdd583b39fbbbff8d4dc2ea58cfc0eee553"
        const val OPERATION_NAME = "GetArtistsInEvent"
    }

    override fun id() = OPERATION_ID

    override fun name() = OPERATION_NAME

    /**
     * ${'$'} puts a literal dollar sign in the string, because a bare $ would start Kotlin
     * interpolation.
     */
    override fun document() =
            "query GetArtistsInEvent(${'$'}eventId: ID!) { node(id: ${'$'}eventId) { __typename ... on Event { artists(first: 20) { __typename ...ArtistConnection } } } }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment ArtistConnection on ArtistConnection { edges { node { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer } } pageInfo { __typename ...PageInfo } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match $eventId in the document, or the server receives the variable under a
        // name it doesn't expect.
        writer.name("eventId")
        IDAdapters.toJson(writer, customScalarAdapters, eventId)
    }

    override fun adapter() = `GetArtistsInEventQuery_ResponseAdapter$Data`.obj(false)

    override fun rootField() = CompiledField(
            "data",
            QueryFields.type,
            null,
            emptyList(),
            emptyList(),
            selections = ArtistsSelections.nodeSelections
    )

    data class Data(val node: Node?) : Query.Data

    /**
     * onEvent is nullable because the artists selection sits inside an `... on Event` fragment, so
     * non-Event nodes carry only __typename.
     */
    data class Node(val __typename: String, val onEvent: OnEvent?)

    data class OnEvent(val artists: Artists)

    data class Artists(val __typename: String, val artistConnection: ArtistConnection)
}
