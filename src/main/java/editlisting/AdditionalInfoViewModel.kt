package editlisting

import actions.EventRepository
import actions.GetUserListing
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import date.picker.PickerSpec
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import session.UserSession
import app.tracking2.TrackingSinks

class AdditionalInfoViewModel(
    savedStateHandle: SavedStateHandle,
    private val listingRepository: GetUserListing,
    private val eventRepository: EventRepository,
    private val userSession: UserSession,
    private val orwell: TrackingSinks,
) : ViewModel() {

    /**
     * Both navigation arguments are required; constructing the ViewModel without either throws, so
     * every route to this screen must pass them.
     */
    private val listingId: ID = ID(savedStateHandle["listingId"] ?: throw Exception("listingId can't be null"))
    private val listingHash: String = savedStateHandle["listingHash"] ?: throw Exception("listingHash can't be null")
    private val _contentStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    internal val contentStateFlow: StateFlow<UiState> = _contentStateFlow.asStateFlow()

    /**
     * No replay or buffer: an event emitted while nothing collects is dropped, and emit suspends
     * until current collectors take it.
     */
    private val event = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = event.asSharedFlow()

    private var startDateRange: DateRange? = null
    private var endDateRange: DateRange? = null
    private var description: String? = null
    private var selectedDate: OffsetDateTime? = null

    /**
     * Runs once per ViewModel, so the screen view is not tracked again on recomposition or
     * configuration change.
     */
    init {
        val listingUuid = listingId.extractUUID()
        orwell.listingManagement.track(
            listOf("rudder_screen"),
            "Manage Listing Additional Info",
            mapOf("listingId" to listingUuid)
        )
    }

    sealed interface UiState {
        data object Loading : UiState
        data class Content(
            val description: String?,
            val startDate: OffsetDateTime?,
            val endDate: OffsetDateTime?,
            val showDateRange: Boolean,
            val saving: Boolean,
        ) : UiState

        data class Error(val cause: Throwable) : UiState
    }

    sealed interface Event {
        data class RequestStartDate(val pickerSpec: PickerSpec) : Event
        data class RequestEndDate(val pickerSpec: PickerSpec) : Event
        data object Saved : Event
        data class SaveFailed(val cause: Throwable) : Event
    }
}
