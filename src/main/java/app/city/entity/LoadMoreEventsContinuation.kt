/*
 * Asks the repository for more events for the entity's city, passing loadingAll false and a
 * location filter holding only the cityId.
 */
package app.city.entity

import app.search.filter.Location as Location2

suspend fun CityEntityViewModel.loadMoreEvents(
    entity: CityEntityViewModel.CityEntityState.CityEntity
) {
    val locationFilter = Location2(cityId = entity.cityId)

    // Differs from reloadFilteredEvents only by loadingAll = false.
    entityRepository.loadAndUpdateStates(
        loadingAll = false,
        location = locationFilter
    )
}
