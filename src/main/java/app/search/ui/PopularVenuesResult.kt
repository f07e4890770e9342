package app.search.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that loads the popular venues for [SearchDefaults].
 */
internal class PopularVenuesResult(
    private val defaults: SearchDefaults,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The repository result is passed on untyped for callers to cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = defaults.cityRepository.fetchNearbyVenues(5)
}
