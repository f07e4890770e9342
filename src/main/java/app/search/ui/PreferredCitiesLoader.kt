/*
 * Fetches the preferred cities by running the venue repository held by the defaults.
 */
package app.search.ui

public class PreferredCitiesLoader(private val defaults: SearchDefaults) {
    public suspend fun loadPreferredCities() = defaults.venueRepository.execute()
}
