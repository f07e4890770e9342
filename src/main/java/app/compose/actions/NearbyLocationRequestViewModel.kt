/*
 * Publishes the state of one current-location request as a StateFlow of NearbyLocationState.
 * getCurrentLocation maps location filters from locationSource to states. reset cancels that
 * collection and returns the state to NotRequested.
 */
package app.compose.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.browse.usecase.LocationSource
import app.browse.usecase.getLocationFilters
import app.factory.CoroutineDispatchers
import app.search.filter.Location as Location2
import app.search.filter.LocationFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class NearbyLocationRequestViewModel @Inject constructor(
    private val locationSource: LocationSource,
    private val dispatcher: CoroutineDispatchers
) : ViewModel() {

    /**
     * The cast widens the flow type to the sealed interface so that later states can be assigned.
     */
    private val mutableState = MutableStateFlow(
        NearbyLocationState.NotRequested as NearbyLocationState
    )

    val state: StateFlow<NearbyLocationState> = mutableState.asStateFlow()

    private var locationJob: Job? = null

    fun getCurrentLocation() {
        // Cancelling first stops an older collection from publishing a stale state.
        locationJob?.cancel()
        locationJob = viewModelScope.launch(dispatcher.main) {
            // LocationSet maps to Available, OnlineFilter to LocationPermissionNotGranted and
            // AnywhereFilter to LocationDisabled; any other filter leaves the state unchanged.
            locationSource.getLocationFilters()
                .catch {
                    // Upstream errors become a NearbyFilter emission, which passes through the
                    // same mapping instead of failing the coroutine.
                    emit(LocationFilter.NearbyFilter)
                }.collect { filter ->
                    when (filter) {
                        is LocationFilter.LocationSet ->
                            mutableState.value = NearbyLocationState.Available(filter.location)
                        is LocationFilter.OnlineFilter -> mutableState.value =
                          NearbyLocationState.LocationPermissionNotGranted
                        is LocationFilter.AnywhereFilter -> mutableState.value =
                          NearbyLocationState.LocationDisabled
                        else -> {
                            /* no op */
                        }
                    }
                }
        }
    }

    fun reset() {
        // Cancelled before clearing so a late filter cannot overwrite NotRequested.
        locationJob?.cancel()
        viewModelScope.launch {
            mutableState.value = NearbyLocationState.NotRequested
        }
    }

    sealed interface NearbyLocationState {
        data object NotRequested : NearbyLocationState
        data object LocationPermissionNotGranted : NearbyLocationState
        data class Available(val location: Location2) : NearbyLocationState
        data object LocationDisabled : NearbyLocationState
    }
}
