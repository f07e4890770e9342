/*
 * Keeps an in-memory cache of paged feed blocks for each hub, keyed by hub id, with one mutex
 * guarding every read and write of that map. Refreshing the hub list clears the whole cache. The
 * first page is served from the cache when present, or loaded with no page token and stored. The
 * next page needs an entry that is already cached, appends the new blocks and stores the merged
 * result. A single cached block can also be replaced in place.
 */
package app.constants

import app.listing2.FeedBlock
import app.listing2.Hub
import app.search.filter.FilterQuery.GeoQuery
import app.usecase.DiscoveryFeedHubsImpl
import app.usecase.DiscoveryFeedImpl
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HomeRepository(
    private val api: DiscoveryFeedHubsImpl,
    private val localStore: DiscoveryFeedImpl,
) {

    data class PaginatedFeedBlocks(
        val blocks: List<FeedBlock>,
        val nextPageToken: String?,
        val nearestCity: City?,
    )

    private val cache = mutableMapOf<ID, PaginatedFeedBlocks>()
    private val mutex = Mutex()

    /**
     * The cache is cleared before the request, so every cached page is dropped even if the hub
     * request then fails.
     */
    suspend fun getFeedHubs(): Result<List<Hub>> {
        mutex.withLock {
            cache.clear()
        }
        return api.execute()
    }

    suspend fun getFirstPageOfFeedBlocks(
        hub: Hub,
        currentUserId: ID?,
        geoQuery: GeoQuery
    ): Result<PaginatedFeedBlocks> {
        // Check the cache
        mutex.withLock { cache[hub.id] }?.let {
            return Result.success(it)
        }

        // A null token asks for the first page; on failure the error is returned and the cache is
        // left untouched.
        val blocksPair = localStore.loadPage(currentUserId, hub.id, geoQuery, null).getOrElse { return Result.failure(it) }
        return mutex.withLock {
            val paginatedFeedBlocks = PaginatedFeedBlocks(blocks = blocksPair.blocks, nextPageToken = blocksPair.nextPageToken, nearestCity = blocksPair.nearestCity)
            cache[hub.id] = paginatedFeedBlocks
            Result.success(paginatedFeedBlocks)
        }
    }

    suspend fun loadNextPageOfFeedBlocks(
        hub: Hub,
        currentUserId: ID?,
        geoQuery: GeoQuery,
    ): Result<PaginatedFeedBlocks> {
        // Without a cached first page there is no token to continue from, so this fails with a
        // plain Exception.
        val previous = mutex.withLock { cache[hub.id] } ?: return Result.failure(Exception())
        val blocksPair = localStore.loadPage(currentUserId, hub.id, geoQuery, previous.nextPageToken).getOrElse { return Result.failure(it) }
        // Earlier blocks come first and keep their place, so [a,b] plus [b,c] gives [a,b,c].
        val blocks = (previous.blocks + blocksPair.blocks).distinctBy { it.id }
        // If the new page has no nearest city, the one from earlier pages is kept.
        val nearestCity = blocksPair.nearestCity ?: previous.nearestCity
        val paginatedFeedBlocks = PaginatedFeedBlocks(blocks = blocks, nextPageToken = blocksPair.nextPageToken, nearestCity = nearestCity)
        return mutex.withLock {
            cache[hub.id] = paginatedFeedBlocks
            Result.success(paginatedFeedBlocks)
        }
    }

    suspend fun updateCachedBlock(hub: Hub, block: FeedBlock): PaginatedFeedBlocks = mutex.withLock {
        // For a hub with nothing cached, an empty result is returned and nothing is stored.
        val cachedBlocks = cache[hub.id] ?: return PaginatedFeedBlocks(listOf(), null, null)
        // Order is preserved, and if no id matches, the list is unchanged.
        val newBlocks = cachedBlocks.blocks.map { if (it.id == block.id) { block } else { it } }
        val paginatedFeedBlocks = PaginatedFeedBlocks(blocks = newBlocks, nextPageToken = cachedBlocks.nextPageToken, nearestCity = cachedBlocks.nearestCity)
        cache[hub.id] = paginatedFeedBlocks
        paginatedFeedBlocks
    }
}
