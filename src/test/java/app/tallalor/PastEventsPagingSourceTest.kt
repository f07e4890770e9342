/*
 * Checks PastEventsPagingSource against a fake API. The fake answers GetMyPastEventsQuery from a
 * fixed map of pages keyed by the after cursor and records each cursor asked for. The source is
 * built through TicketSyncer and TicketRepository, with an EventDao proxy that answers every call
 * with null. The tests cover a refresh with no cursor, an append that stops on an empty page, and
 * a failed query turned into LoadResult.Error.
 */
package app.tallalor

import androidx.paging.PagingSource
import apollo.GetMyPastEventsQuery
import app.data.EventDao
import app.data.OwnedTicketCacheHolder
import app.feature.tickets.TicketRepository
import app.graphql.EventStatus
import app.http.redirect.TicketSyncer
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PastEventsPagingSourceTest {
    /**
     * Pages are keyed by cursor, with null for the first page; a cursor with no page throws, and
     * the second test relies on that.
     */
    private class Api(val pages: Map<String?, GetMyPastEventsQuery.Data>) : DallaZaApi {
        val cursors = mutableListOf<String?>()

        override suspend fun queryOrThrow(query: Query<*>): DallaZaApi.DallaZaApiResponse<*> {
            val after = (query as GetMyPastEventsQuery).after
            // An absent after argument counts as the null cursor, so the first load finds the page
            // under the null key.
            val cursor = if (after is Optional.Present) after.value else null
            cursors += cursor
            return DallaZaApi.DallaZaApiResponse(pages[cursor] ?: throw IllegalStateException("no page after $cursor"))
        }

        override suspend fun <D : Mutation.Data> mutationOrThrow(mutation: Mutation<D>): DallaZaApi.DallaZaApiResponse<D> =
            throw UnsupportedOperationException()
    }

    /**
     * Builds a query result with one edge per name, each event holding a single ticket t-<name>;
     * hasNextPage is true exactly when endCursor is non-null.
     */
    private fun page(endCursor: String?, vararg names: String) = GetMyPastEventsQuery.Data(
        GetMyPastEventsQuery.Viewer(
            GetMyPastEventsQuery.MyEvents(
                GetMyPastEventsQuery.PageInfo("PageInfo", apollo.fragment.PageInfo(endCursor != null, endCursor)),
                names.map { name ->
                    GetMyPastEventsQuery.Edge(
                        GetMyPastEventsQuery.Node(
                            "Event", ID(name), name, EventStatus.values().first(), null, null,
                            GetMyPastEventsQuery.Tickets(listOf(GetMyPastEventsQuery.Edge1(GetMyPastEventsQuery.Node1(ID("t-$name"))))),
                            apollo.fragment.EventDateInfo(OffsetDateTime.parse("2026-01-01T20:00:00Z"), null, false, "UTC"),
                        ),
                    )
                },
            ),
        ),
    )

    private fun source(api: Api): PastEventsPagingSource {
        // A dynamic proxy answers every EventDao call with null, so no database is involved.
        val dao = java.lang.reflect.Proxy.newProxyInstance(EventDao::class.java.classLoader, arrayOf(EventDao::class.java)) { _, _, _ -> null } as EventDao
        return PastEventsPagingSource(TicketSyncer(TicketRepository(api), OwnedTicketCacheHolder(dao)))
    }

    @Test
    fun theFirstLoadAsksWithoutACursorAndPagesOnUntilAnEmptyPage() = runBlocking {
        val api = Api(mapOf(null to page("c1", "Concert", "Festival"), "c1" to page("c2")))
        val source = source(api)

        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Concert", "Festival"), first.data.map { it.name })
        // Each event was built with one ticket edge, and the count read back is 1.
        assertEquals(1, first.data.first().availableEntranceTicketsCount)
        assertNull(first.prevKey)
        assertEquals("c1", first.nextKey)

        // The server still names a next cursor, but an empty page ends the paging.
        val last = source.load(PagingSource.LoadParams.Append("c1", 20, false)) as PagingSource.LoadResult.Page
        assertTrue(last.data.isEmpty())
        assertNull(last.nextKey)
        // Exactly two queries ran: the refresh with no cursor, then the append with c1.
        assertEquals(listOf(null, "c1"), api.cursors)
    }

    @Test
    fun aFailedQueryBecomesAnErrorResult() = runBlocking {
        val result = source(Api(emptyMap())).load(PagingSource.LoadParams.Refresh(null, 20, false))
        assertTrue(result is PagingSource.LoadResult.Error)
    }
}
