/*
 * Fetches popular cities only if both lists are empty, then fetches preferred cities.
 */
package app.citypicker

internal suspend fun FeedTopLocationBarViewModel.refreshPreferredCities() {
    if (preferredCitiesState.value.isEmpty() && popularCitiesState.value.isEmpty()) fetchPopularCities()
    fetchPreferredCities()
}
