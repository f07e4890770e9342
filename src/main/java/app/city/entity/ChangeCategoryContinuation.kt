/*
 * Reloads events for the entity's city under a new category; a null category is passed to
 * loadAndUpdateStates unchanged.
 */
package app.city.entity

import app.search.filter.Location2
import com.dallaza.android.core.model.discovery.Category

suspend fun CityEntityViewModel.changeCategory(
    entity: CityEntityViewModel.CityEntityState.CityEntity,
    category: Category?
) {
    val locationFilter = Location2(cityId = entity.cityId)
    entityRepository.loadAndUpdateStates(
        location = locationFilter,
        category = category
    )
}
