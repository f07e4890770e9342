/*
 * Holds the organizer page's state. loadOrganizer fetches the brand and publishes it as
 * OrganizerEntity or Error; on success it then asks the events interactor to load that organizer's
 * events. The screen reads state and the interactor's flows directly.
 */
package app.nornelin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.GetOrganizerBrandUseCase
import app.result3.OrganizerBrandResult
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrganizerEntityViewModel @Inject constructor(
    private val repository: GetOrganizerBrandUseCase,
    val eventsInteractor: ActiveEventsFilterLogic,
    @Suppress("unused") private val analytics: CoroutineDispatchers,
) : ViewModel() {

    sealed interface ViewState {
        data object Uninitialised : ViewState
        data class OrganizerEntity(val organizerBrand: OrganizerBrand) : ViewState
        data class Error(val error: Exception) : ViewState
    }

    /**
     * Starts as Uninitialised until the first load completes. Only this class writes it; the
     * screen sees the read-only view.
     */
    private val _state = MutableStateFlow<ViewState>(ViewState.Uninitialised)
    val state = _state.asStateFlow()

    fun loadOrganizer(idOrUrlName: ID) {
        viewModelScope.launch {
            when (val result = repository.execute(idOrUrlName)) { is OrganizerBrandResult.Success -> {
                // The brand is published before its events are requested. The events request uses
                // the id from the result, not the idOrUrlName passed in.
                _state.value = ViewState.OrganizerEntity(result.organizerBrand)
                eventsInteractor.loadAndUpdateStates(organiserId = result.organizerBrand.id)
            } is OrganizerBrandResult.Error -> {
                // The use case reports failures as a result, never by throwing.
                _state.value = ViewState.Error(result.cause)
            } }
        }
    }
}
