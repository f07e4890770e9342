/*
 * Holds the event calendar screen's state in one StateFlow and tracks a single view event when the
 * view model is created. An optional public user id is read from saved state, and the view counts
 * as shared when that id is present and differs from the logged-in user's id. Building the
 * calendar link first fetches the user's public id, then either puts it into the calendar URL path
 * or posts the error into the UI state and yields no link.
 */
package com.dallaza.android.feature.calendar

import analytics.Orwell
import androidx.lifecycle.SavedStateHandle
import calendardomain.GetCalendarEvents
import calendardomain.GetUserPublicId
import coroutines.CoroutineDispatchers
import domain.UserPublicIdSource
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import urls.UrlProvider
import user.GetLoggedInUserDetails
import user.GetUserConsent
import user.GiveConsent
import viewmodel.BaseViewModel

class EventCalendarViewModel(
    savedStateHandle: SavedStateHandle,
    private val getCalendarEvents: GetCalendarEvents,
    private val getUserConsent: GetUserConsent,
    private val giveConsent: GiveConsent,
    private val getUserPublicId: GetUserPublicId,
    private val getUserDetails: GetLoggedInUserDetails,
    private val urlProvider: UrlProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val orwell: Orwell
) : BaseViewModel() {

    private var selectedDate: OffsetDateTime? = null

    /**
     * Null when no user id argument was passed, and then the view is never tracked as shared.
     */
    private val publicUserId: String? = savedStateHandle.get<String>("arg_public_user_id")
    private val mutableUiState = MutableStateFlow(UiState())
    /**
     * Exposes the same flow read-only, so only this class can emit new states.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    init {
        // Example: argument "abc" with logged-in id "xyz" gives true, and no argument gives false;
        // if no logged-in user is returned while an argument exists, null differs from "abc", so
        // it is also true.
        val shared = publicUserId?.let { getUserDetails()?.id != it } ?: false
        orwell.tracker.track(listOf("rudder_event"), "Events Calendar Viewed", mapOf("isShared" to shared))
    }

    // On failure the error is posted to the UI state and no link is returned.
    private suspend fun getUserLink(): String? = when (val result = getUserPublicId()) {
        is UserPublicIdSource.Result.Error -> {
            // Copies the current state so only the error changes and every other field keeps its
            // value.
            mutableUiState.emit(uiState.value.copy(error = result.error))
            null
        }
        is UserPublicIdSource.Result.Success -> urlProvider.build(
            "/user/%s/events-calendar".replace("%s", result.id)
        )
    }

    sealed interface Title {
        object DefaultTitle : Title
        object OwnCalendar : Title
        data class FriendsCalendar(val friendsName: String) : Title
    }

    data class UiState(
        val items: List<CalendarEvent> = emptyList(),
        val title: Title = Title.DefaultTitle,
        val friendsName: String? = null,
        val nextPageToken: String? = null,
        val showConsentDialog: Boolean = false,
        val calendarLink: String? = null,
        val loading: Boolean = false,
        val error: Exception? = null
    )
}
