/*
 * Reports a city view to entity-collection analytics with the city's id and name, tagged as a
 * city. The state must be Loaded, or the cast throws.
 */
package app.cityentity

import app.city.entity.CityEntityViewModel.CityEntityState
import app.tracking2.CatalogGridParams
import com.dallaza.android.core.model.id.ID

fun CityViewTracker(
    viewModel: CatalogGridParams,
    cityId: ID,
    state: CityEntityState,
) {
    viewModel.entityCollectionAnalytics.trackEntityCollectionViewed(
        cityId = cityId.extractUUID(),
        cityName = (state as CityEntityState.Loaded).name,
        entityType = "city",
    )
}
