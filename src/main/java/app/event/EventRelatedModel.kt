/*
 * Loads events related to a given event, serving them from the shared event cache under a fixed
 * key when present. On a miss it fetches on the IO dispatcher from one of two sources chosen by a
 * feature flag, then stores the list under that key.
 */
package app.event

import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.browse.usecase.GetRisingEvents
import app.sell.callbacks.isTreatment
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import event.listing.EventFilter
import event.listing.EventTilesResult
import event.usecase.GetRecommendedEvents
import kotlinx.coroutines.withContext

internal class EventRelatedModel(
    private val dataSource: CoroutineDispatchers,
    private val cache: EventCache,
    private val eventsRepository: GetRecommendedEvents,
    private val recommendationsRepository: GetRisingEvents,
    private val featureFlagConfig: FeatureToggles,
) {

    suspend fun getFansAlsoLikeEvents(
        cachedEventId: ID,
        country: String,
    ): List<TallaLorInfo> {
        // The cache lookup runs on the cache's own main dispatcher.
        val cached: EventCache.CacheResult<List<TallaLorInfo>> = withContext(cache.dispatchers.main) {
            cache.get("fansAlsoLikeEvents")
        }
        cached.value?.let {
            return it
        }

        val cacheValue = withContext(dataSource.io) {
            // In treatment, asks for at most 20 events similar to this one in the country; a
            // failed result becomes an empty list.
            if (featureFlagConfig.isTreatment(FeatureFlag.EventInfoRecommendedEvents)) {
                eventsRepository
                    .invoke(
                        filter = EventFilter(similarToEvents = listOf(cachedEventId), country = country),
                        limit = 20
                    )
                    .getOrNull()
                    .orEmpty()
            } else {
                // Otherwise falls back to rising events, where a non-success result or a null list
                // becomes empty.
                when (val result = recommendationsRepository.invoke()) {
                    is EventTilesResult.Success -> result.events ?: emptyList()
                    else -> emptyList()
                }
            }
        }
        // An empty list is stored as well.
        cache.store("fansAlsoLikeEvents", cacheValue)
        return cacheValue
    }
}
