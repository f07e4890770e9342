/*
 * Applies a new genre set to the city's event listing; null is forwarded as is, and the location
 * filter carries only the cityId.
 */
package app.city.entity

import app.listing2.GenreTag2
import app.search.filter.Location2

suspend fun CityEntityViewModel.changeGenres(
    entity: CityEntityViewModel.CityEntityState.CityEntity,
    genres: Set<GenreTag2>?
) {
    val locationFilter = Location2(cityId = entity.cityId)
    entityRepository.loadAndUpdateStates(
        location = locationFilter,
        genres = genres
    )
}
