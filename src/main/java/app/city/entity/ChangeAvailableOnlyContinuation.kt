/*
 * Reloads the city's events with the available-tickets flag set, scoping the query to a location
 * filter that holds only the entity's cityId.
 */
package app.city.entity

import app.search.filter.Location as Location2

suspend fun CityEntityViewModel.changeShowOnlyEventsWithAvailableTickets(
    entity: CityEntityViewModel.CityEntityState.CityEntity,
    availableOnly: Boolean
) {
    val locationFilter = Location2(cityId = entity.cityId)
    entityRepository.loadAndUpdateStates(
        location = locationFilter,
        showOnlyEventsWithAvailableTickets = availableOnly
    )
}
