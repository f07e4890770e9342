package app.search.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body that loads the popular cities for [SearchDefaults].
 */
internal class PopularCitiesResult(
    private val defaults: SearchDefaults,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The result is returned untyped; callers must cast it.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = defaults.eventRepository.execute(5)
}
