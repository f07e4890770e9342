package app.search.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that loads the trending events for [SearchDefaults].
 */
internal class TrendingEventsResult(
    private val defaults: SearchDefaults,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The store's result is returned untyped, so callers must cast it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = defaults.popularEventsStore.fetch()
}
