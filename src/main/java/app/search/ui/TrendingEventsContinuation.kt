package app.search.ui

/**
 * Resumes [SearchDefaults.trendingEvents] after it has suspended.
 */
internal class TrendingEventsContinuation(
    private val defaults: SearchDefaults,
) {
    /**
     * Delegates directly; failures from trendingEvents propagate to the caller unchanged.
     */
    suspend fun trendingEvents(): Any? = defaults.trendingEvents()
}
