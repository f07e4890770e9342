/*
 * Requests a full reload of the city's events through loadAndUpdateStates, with loadingAll true
 * and a cityId-only location filter.
 */
package app.city.entity

import app.search.filter.Location as Location2

suspend fun CityEntityViewModel.reloadFilteredEvents(
    entity: CityEntityViewModel.CityEntityState.CityEntity
) {
    val locationFilter = Location2(cityId = entity.cityId)

    // Differs from loadMoreEvents only by loadingAll = true.
    entityRepository.loadAndUpdateStates(
        loadingAll = true,
        location = locationFilter
    )
}
