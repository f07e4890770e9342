package app.search.ui

/**
 * Resumes [SearchDefaults.popularVenues] after it has suspended.
 */
internal class PopularVenuesContinuation(
    private val defaults: SearchDefaults,
) {
    /**
     * Delegates directly; any exception from popularVenues reaches the caller.
     */
    suspend fun popularVenues(): Any? = defaults.popularVenues()
}
