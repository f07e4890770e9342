/*
 * Holds the state of a city page in a flow and exposes it read-only. The extension functions in
 * this package run on this view model. Each of them reloads events through entityRepository, using
 * a location filter built from the cityId of a CityEntity state.
 */
package app.city.entity

import androidx.lifecycle.ViewModel
import app.eventlist.ActiveEventsFilterLogic
import app.eventtickets.VenueTileInfo2
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.cityvenue.city.usecase.GetCityImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CityEntityViewModel(
    val cityUseCase: GetCityImpl,
    val entityRepository: ActiveEventsFilterLogic,
    val analyticsTracker: CoroutineDispatchers
) : ViewModel() {

    /**
     * The state starts as Uninitialised. CityEntity carries the loaded city and its popular
     * venues, and Error wraps the exception that was raised.
     */
    sealed interface CityEntityState {

        data object Uninitialised : CityEntityState

        data class CityEntity(
            val cityId: ID,
            val name: String,
            val imageUrl: String?,
            val countryName: String,
            val popularVenues: List<VenueTileInfo2>
        ) : CityEntityState

        data class Error(val error: Exception) : CityEntityState
    }

    /**
     * This writable backing flow is public. uiState wraps the same flow as a read-only StateFlow,
     * so both always hold the same value.
     */
    val state: MutableStateFlow<CityEntityState> =
        MutableStateFlow(CityEntityState.Uninitialised)
    val uiState: StateFlow<CityEntityState> = state.asStateFlow()

}
