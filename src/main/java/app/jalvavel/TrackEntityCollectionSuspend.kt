/*
 * Sends one tracking event that lists the category, country, city and timeframe of the shown
 * content, each with its first letter upper-cased.
 */
package app.jalvavel

import app.tracking2.TrackingSinks

class TrackEntityCollectionSuspend(
    val tracker: TrackingSinks,
    val state: SearchViewModel.UiState.Content,
) {
    suspend fun run() {
        val entityCollection = tracker.tracker
        // replaceFirstChar keeps an empty string empty, and the safe call keeps null as null. For
        // example, a city of "oslo" becomes "Oslo" while a null country stays null.
        val category = state.entityCategory.name?.replaceFirstChar { it.uppercaseChar() }
        val country = state.entityCountrySlug?.replaceFirstChar { it.uppercaseChar() }
        val city = state.entityCityName?.replaceFirstChar { it.uppercaseChar() }
        val timeframe = state.entityPeriod?.replaceFirstChar { it.uppercaseChar() }
        // Only entities whose values are all present and non-empty are reported.
        val entities = listOf(
            mapOf("type" to "category", "name" to category),
            mapOf("type" to "country", "name" to country),
            mapOf("type" to "city", "name" to city),
            mapOf("type" to "timeframe", "name" to timeframe),
        ).filter { entity -> entity.values.all { !it.isNullOrEmpty() } }
        // Every type string is non-empty, so only the name decides whether an entry survives the
        // filter. When all four names are null or empty, the list sent here is empty.
        entityCollection(
            listOf("rudder_event"),
            "Dynamic Entity Collection Viewed",
            mapOf("entities" to entities),
        )
    }
}
