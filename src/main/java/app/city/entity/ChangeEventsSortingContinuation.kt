/*
 * Reloads the city's events under a new sorting; a null sorting goes to loadAndUpdateStates as is,
 * with a cityId-only location filter.
 */
package app.city.entity

import app.eventtickets.EventSorting
import app.search.filter.Location2

suspend fun CityEntityViewModel.changeEventsSorting(
    entity: CityEntityViewModel.CityEntityState.CityEntity,
    sorting: EventSorting?
) {
    val locationFilter = Location2(cityId = entity.cityId)
    entityRepository.loadAndUpdateStates(
        location = locationFilter,
        sorting = sorting
    )
}
