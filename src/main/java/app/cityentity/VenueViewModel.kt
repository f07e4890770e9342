/*
 * Holds the venue page state as a StateFlow of VenueUiState, together with the injected venue
 * loader and event filter logic. VenueScreen both writes mutableState and reads state.
 */
package app.cityentity

import androidx.lifecycle.ViewModel
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.GeoInfo
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.cityvenue.venue.usecase.GetVenueImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VenueViewModel @Inject constructor(
    val getVenue: GetVenueImpl,
    val eventFilterLogic: ActiveEventsFilterLogic,
    val analytics: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts as Uninitialised. It is public, so it is written from outside, and state is its
     * read-only view.
     */
    val mutableState = MutableStateFlow<VenueUiState>(VenueUiState.Uninitialised)
    val state: StateFlow<VenueUiState> = mutableState.asStateFlow()

    sealed interface VenueUiState {
        data object Uninitialised : VenueUiState
        data class Error(
            val error: Exception,
        ) : VenueUiState

        // venueCompleteAddress is nullable here, but VenueScreen always fills it with a joined
        // string, which may be empty.
        data class VenueEntity(
            val venueId: ID,
            val displayName: String,
            val imageUrl: String?,
            val cityId: ID?,
            val venueGeoInfo: GeoInfo?,
            val venueCompleteAddress: String?,
            val locationDescription: String,
        ) : VenueUiState
    }
}
