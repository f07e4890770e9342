/*
 * Holds the state for the listing's additional-info screen. It reads the listing id and hash from
 * the saved arguments and sends a tracking event once on creation. It exposes a UiState stream for
 * rendering and an Event stream for one-off requests and save results. The mutable fields keep
 * in-progress edits between those events.
 */
package editlisting

import editlisting.actions.DataSourceHolder as EventRepository
import editlisting.actions.GetUserListingImpl as GetUserListing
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
import app.factory.CoroutineDispatchers as UserSession
import app.tracking2.TrackingSinks

class AdditionalInfoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val listingRepository: GetUserListing,
    internal val eventRepository: EventRepository,
    internal val userSession: UserSession,
    internal val orwell: TrackingSinks,
) : ViewModel() {

    /**
     * Both arguments are required, and construction throws if either key is absent.
     */
    internal val listingId: ID = ID(savedStateHandle["listingId"] ?: throw Exception("listingId can't be null"))
    internal val listingHash: String = savedStateHandle["listingHash"] ?: throw Exception("listingHash can't be null")
    /**
     * The state starts as Loading. Writers use contentState, while observers get only the
     * read-only view.
     */
    internal val contentState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    internal val contentStateFlow: StateFlow<UiState> = contentState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current collectors take the event, and an
     * event emitted while nothing collects is dropped.
     */
    internal val eventChannel = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = eventChannel.asSharedFlow()

    internal var startDateRange: DateRange? = null
    internal var endDateRange: DateRange? = null
    internal var description: String? = null
    internal var selectedDate: OffsetDateTime? = null

    /**
     * The tracker receives the UUID taken from the listing id, not the raw id.
     */
    init {
        val listingUuid = listingId.extractUUID()
        orwell.listingManagement.tracker(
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

    /**
     * One-off signals to the screen: date-picker requests carry their PickerSpec, and a failed
     * save carries its cause.
     */
    sealed interface Event {
        data class RequestStartDate(val pickerSpec: PickerSpec) : Event
        data class RequestEndDate(val pickerSpec: PickerSpec) : Event
        data object Saved : Event
        data class SaveFailed(val cause: Throwable) : Event
    }
}
