/*
 * Wraps an event-click callback so each click is first logged to entity-collection analytics for
 * the city, with the event's id and name, and then forwarded.
 */
package app.cityentity

import app.city.entity.CityEntityViewModel.CityEntityState
import app.tracking2.CatalogGridParams
import com.dallaza.android.core.model.event.TallaLorInfo

class CityEventClickTracker(
    private val viewModel: CatalogGridParams,
    private val state: CityEntityState,
    private val onClick: (TallaLorInfo) -> Unit,
) : (TallaLorInfo) -> Unit {

    override fun invoke(event: TallaLorInfo) {
        // This cast is unchecked. A state that is not Loaded throws here, before anything is
        // tracked or forwarded.
        val loadedState = state as CityEntityState.Loaded
        viewModel.entityCollectionAnalytics.trackEntityCollectionItemClicked(
            cityId = loadedState.cityId.extractUUID(),
            cityName = loadedState.name,
            entityType = "city",
            eventId = event.id.extractUUID(),
            eventName = event.name,
        )
        onClick(event)
    }
}
