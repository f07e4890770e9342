/*
 * Holds the event calendar screen's state in one state flow and hands user actions to small
 * coroutine classes. Those classes read and replace that state through the internal fields. Most
 * actions are launched in viewModelScope. lastEventDate carries the last listed event's date
 * across pages so that month headers are not repeated.
 */
package eventcalendar

import androidx.lifecycle.SavedStateHandle
import com.dallaza.android.core.model.id.PublicUserId
import consent.UserConsentRepository
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import outcome.PublicIdResult
import app.tracking2.TrackingSinks
import app.net.url.LocaleUrlProvider
import app.calendar.usecase.GetCalendarEventsImpl as GetCalendarEvents
import app.calendar.usecase.GetUserPublicIdImpl as GetUserPublicId
import userdetails.GetLoggedInUserDetails
import viewmodel.BaseViewModel
import java.time.OffsetDateTime
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EventCalendarViewModel(
    savedStateHandle: SavedStateHandle,
    internal val eventsRepository: GetCalendarEvents,
    private val userRepository: GetUserPublicId,
    loggedInUserDetails: GetLoggedInUserDetails,
    private val navigator: LocaleUrlProvider,
    internal val settingsRepository: CoroutineDispatchers,
    private val orwell: TrackingSinks,
    internal val communicationRepository: UserConsentRepository,
) : BaseViewModel() {

    /**
     * Null when no user id was passed, in which case LoadEventsCoroutine loads the viewer's own
     * events.
     */
    internal val publicUserId = savedStateHandle.get<PublicUserId>(ARG_PUBLIC_USER_ID)
    /**
     * Start date of the last appended event; it is reset on reload so that the first event gets a
     * header again.
     */
    internal var lastEventDate: OffsetDateTime? = null
    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        // True only when an id was passed and it differs from the cached user's public id, so a
        // missing cache also counts as shared.
        var isShared = false
        if (publicUserId != null) {
            isShared = loggedInUserDetails.getCachedUserDetails()?.publicId != publicUserId
        }
        orwell.artistFollowSinkHolder.track(
            listOf("rudder_event"),
            "Events Calendar Viewed",
            mapOf("isShared" to isShared)
        )
    }

    /**
     * With public id abc, this localizes /user/abc/events-calendar; on failure it stores the error
     * and returns null.
     */
    internal suspend fun getCalendarLink(): String? = when (val result = userRepository.execute()) {
        is PublicIdResult.Success -> navigator.localizedUrl(
            EVENT_CALENDAR_TEMPLATE.replace("%s", result.publicId)
        )

        is PublicIdResult.Error -> {
            mutableUiState.emit(uiState.value.copy(error = result.cause))
            null
        }
    }

    /** Appends the next page; nothing when a page is loading or the last page has been loaded. */
    fun loadMore() {
        val state = uiState.value
        // Items with no next token mean that the last page has arrived, while an empty list with
        // no token still loads the first page.
        if (state.loading || (state.items.isNotEmpty() && state.nextPageToken == null)) return
        viewModelScope.launch { LoadEventsCoroutine(this@EventCalendarViewModel)(state.nextPageToken) }
    }

    /** Starts over from the first page (the list's month headers too). */
    fun reload() {
        viewModelScope.launch {
            // The state is cleared before the load, so the first page is appended to an empty
            // list.
            ReloadCoroutine(this@EventCalendarViewModel)()
            lastEventDate = null
            LoadEventsCoroutine(this@EventCalendarViewModel)(null)
        }
    }

    /** Share asks for the public-list consent first; with it given, the link lands in the state. */
    fun shareCalendar() {
        viewModelScope.launch { ShareCalendarContinuation(this@EventCalendarViewModel).share() }
    }

    fun confirmConsent() {
        viewModelScope.launch { ConfirmConsentCoroutine(this@EventCalendarViewModel)() }
    }

    fun dismissConsent() {
        viewModelScope.launch { DismissConsentCoroutine(this@EventCalendarViewModel)() }
    }

    /**
     * Suspends instead of launching, so the caller waits until the link is cleared.
     */
    suspend fun markCalendarLinkShared() = CalendarLinkWasSharedCoroutine(this)()

    data class UiState(
        val items: List<CalendarListItem> = emptyList(),
        val title: CalendarTitle = CalendarTitle.Empty,
        val friendsName: String? = null,
        val nextPageToken: String? = null,
        val showConsentDialog: Boolean = false,
        val calendarLink: String? = null,
        val loading: Boolean = false,
        val error: Exception? = null,
    )

    sealed interface CalendarTitle {

        data object Empty : CalendarTitle

        data object OwnCalendar : CalendarTitle

        data class FriendsCalendar(
            val friendsName: String,
        ) : CalendarTitle
    }

    companion object {

        private const val ARG_PUBLIC_USER_ID = "arg_public_user_id"
        private const val EVENT_CALENDAR_TEMPLATE = "/user/%s/events-calendar"
    }
}
