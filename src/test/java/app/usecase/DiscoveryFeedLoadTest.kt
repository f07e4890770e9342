/*
 * Tests DiscoveryFeedHubsImpl against a DallaZaApi that answers from fixed JSON, and tests the
 * generated DiscoveryFeedQuery parser directly. The ServerApi runs the query's own response
 * adapter over its JSON, so the use case receives the generated data types. When it has no JSON,
 * it throws a network error instead. One test maps hub JSON to Hub values; another checks that a
 * failed call comes back as a failed Result holding the network error. A third parses a feed node
 * whose __typename matches no known block.
 */
package app.usecase

import apollo.DiscoveryFeedHubsQuery
import apollo.DiscoveryFeedQuery
import app.listing2.Hub
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.jsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiError.DallaZaApiNetworkError
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiResponse
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first step of the Discover feed's load: the hubs, and how a failed call comes back. */
class DiscoveryFeedLoadTest {

    /** Answers each query from [json] through the query's own response adapter, or fails as an unreachable server does. */
    private class ServerApi(private val json: String?) : DallaZaApi {
        /**
         * The query's data type comes only from its adapter, so the JSON must follow that query's
         * shape.
         */
        override suspend fun queryOrThrow(query: Query<*>): DallaZaApiResponse<*> {
            // With no JSON, every query fails with DallaZaApiNetworkError wrapping an IOException.
            json ?: throw DallaZaApiNetworkError(IOException("server unreachable"))
            return DallaZaApiResponse(parse(query, json))
        }

        /**
         * Any mutation call fails at once.
         */
        override suspend fun <D : Mutation.Data> mutationOrThrow(mutation: Mutation<D>): DallaZaApiResponse<D> =
            throw UnsupportedOperationException()
    }

    @Test
    fun hubsLoadFailsCleanlyWhenTheServerCannotBeReached() = runBlocking {
        // The thrown network error is caught into the Result rather than escaping to the test.
        val result = DiscoveryFeedHubsImpl(ServerApi(null)).execute()

        assertTrue(result.isFailure)
        assertTrue(result.exceptionOrNull() is DallaZaApiNetworkError)
    }

    @Test
    fun hubsAreTitledByNameAndBadgedByUnreadCount() = runBlocking {
        // The second hub's unreadCount is null, and the expected Hub keeps it null rather than 0.
        val json = """{"discovery":{"hubs":[
            {"id":"h1","name":"For you","slug":"for-you","unreadCount":3},
            {"id":"h2","name":"Nearby","slug":"nearby","unreadCount":null}]}}"""

        val hubs = DiscoveryFeedHubsImpl(ServerApi(json)).execute().getOrThrow()

        // Each Hub keeps the id, name and unread count; the slug is not carried over.
        assertEquals(listOf(Hub(ID("h1"), "For you", 3), Hub(ID("h2"), "Nearby", null)), hubs)
    }

    @Test
    fun aFeedNodeOfAnUnknownBlockTypeCarriesNoFragment() {
        val json = """{"discovery":{"feed":{
            "pageInfo":{"__typename":"PageInfo","hasNextPage":false,"endCursor":null},
            "edges":[{"node":{"__typename":"SomeFutureBlock","id":"b1"}}]},
            "nearestCity":null}}"""

        // Parsed with the query's adapter alone, without going through the use case.
        val discovery = parse(DiscoveryFeedQuery(), json).discovery

        val node = discovery.feed.edges.single().node
        assertEquals("SomeFutureBlock", node.__typename)
        // No block fragment matches SomeFutureBlock, so every fragment field is null while the
        // node still parses and keeps its type name.
        assertNull(node.feedEventBlock ?: node.feedLinkBlock ?: node.feedArtistBlock ?: node.feedActionBlock
            ?: node.feedCityBlock ?: node.favoritedEventSocialActivityBlock ?: node.followingArtistSocialActivityBlock
            ?: node.followingUserSocialActivityBlock ?: node.socialProfileBlock)
        assertFalse(discovery.feed.pageInfo.pageInfo.hasNextPage)
        assertNull(discovery.nearestCity)
    }

    private companion object {
        /**
         * Writes the JSON into an okio buffer and reads it with Apollo's JSON reader;
         * CustomScalarAdapters.Empty registers no custom scalar adapters.
         */
        fun <D : Operation.Data> parse(operation: Operation<D>, json: String): D =
            operation.adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
    }
}
