/*
 * Loads a social profile and three paged event lists for it (interested, attending, past) and
 * publishes them together as one state flow. start resolves the profile, either the viewer's own
 * or a named user's, then refreshes each list in turn. The load functions can be called again
 * later to fetch further pages, using the cursor kept in the state. Each load copies the other two
 * lists from the current Success state, so updating one list keeps the rest; a failed first load
 * sets Error, while other failures emit a one-off signal on events.
 */
package app.profile.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.TallaLorInfo
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.SocialProfile
import social.SocialViewer

class ProfileEventsViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {
    /**
     * Stays Uninitialised until the first load finishes; it then becomes Success, or Error when
     * nothing could be shown.
     */
    sealed interface ProfileEventsState {
        data object Uninitialised : ProfileEventsState

        /**
         * Each list keeps its items, the cursor for its next page (null once no further page
         * exists) and the total count reported with its last fetched page.
         */
        data class Success(
            val socialProfile: SocialProfile,
            val interestedEvents: List<TallaLorInfo>,
            val interestedNext: String?,
            val interestedTotalCount: Int?,
            val attendingEvents: List<TallaLorInfo>,
            val attendingNext: String?,
            val attendingTotalCount: Int?,
            val pastEvents: List<TallaLorInfo>,
            val pastNext: String?,
            val pastTotalCount: Int?
        ) : ProfileEventsState

        data object Error : ProfileEventsState
    }

    /**
     * Emits Unit when a load fails but content already exists; with no replay or buffer, a signal
     * emitted while nobody collects is dropped.
     */
    private val eventsSource = MutableSharedFlow<Unit>()
    val events = eventsSource.asSharedFlow()

    private val state = MutableStateFlow<ProfileEventsState>(ProfileEventsState.Uninitialised)
    val stateView = state

    private val loadingFlag = MutableStateFlow(false)
    val loadingFlagView = loadingFlag

    /**
     * Number of items asked for in each page request.
     */
    private val pageSize = 20

    /**
     * The Success snapshot is read before the fetch; the new state is built from that snapshot
     * plus the fetched page.
     */
    suspend fun loadAttending(isRefresh: Boolean, socialProfile: SocialProfile) {
        val current = state.value as? ProfileEventsState.Success

        // A null cursor asks for the first page, which happens on refresh or when no Success
        // exists yet.
        val result = withContext(dispatchers.io) {
            socialRepository.fetchAttendingEvents(
                socialProfile.userName,
                pageSize, if (isRefresh || current == null) null else current.attendingNext
            )
        }

        // A refresh replaces the list and anything else appends, so 20 items held plus a next page
        // of 20 gives 40; the cursor is kept only while hasNextPage is true.
        result.onSuccess {
            state.value =
                ProfileEventsState.Success(
                    socialProfile = socialProfile,
                    interestedEvents = current?.interestedEvents ?: emptyList(),
                    interestedNext = current?.interestedNext,
                    interestedTotalCount = current?.interestedTotalCount,
                    attendingEvents = if (isRefresh) it.items else (current?.attendingEvents
                        ?: emptyList()) + it.items,
                    attendingNext = if (it.pageInfo.hasNextPage) it.pageInfo.endCursor else null,
                    attendingTotalCount = it.totalCount,
                    pastEvents = current?.pastEvents ?: emptyList(),
                    pastNext = current?.pastNext,
                    pastTotalCount = current?.pastTotalCount
                )
        }

        // Error is set only for a refresh with no earlier Success; otherwise the shown data stays
        // and a signal is emitted.
        result.onFailure {
            if (isRefresh && current == null) {
                state.value = ProfileEventsState.Error
            } else {
                eventsSource.emit(Unit)
            }
        }
    }

    /**
     * Same flow as loadAttending, applied to the interested list and its cursor.
     */
    suspend fun loadInterested(isRefresh: Boolean, socialProfile: SocialProfile) {
        val current = state.value as? ProfileEventsState.Success

        val result = withContext(dispatchers.io) {
            socialRepository.fetchInterestedEvents(
                socialProfile.userName,
                pageSize, if (isRefresh || current == null) null else current.interestedNext
            )
        }

        result.onSuccess {
            state.value =
                ProfileEventsState.Success(
                    socialProfile = socialProfile,
                    interestedEvents = if (isRefresh) it.items else (current?.interestedEvents
                        ?: emptyList()) + it.items,
                    interestedNext = if (it.pageInfo.hasNextPage) it.pageInfo.endCursor else null,
                    interestedTotalCount = it.totalCount,
                    attendingEvents = current?.attendingEvents ?: emptyList(),
                    attendingNext = current?.attendingNext,
                    attendingTotalCount = current?.attendingTotalCount,
                    pastEvents = current?.pastEvents ?: emptyList(),
                    pastNext = current?.pastNext,
                    pastTotalCount = current?.pastTotalCount
                )
        }

        result.onFailure {
            if (isRefresh && current == null) {
                state.value = ProfileEventsState.Error
            } else {
                eventsSource.emit(Unit)
            }
        }
    }

    /**
     * Same flow as loadAttending, applied to the past list and its cursor.
     */
    suspend fun loadPast(isRefresh: Boolean, socialProfile: SocialProfile) {
        val current = state.value as? ProfileEventsState.Success

        val result = withContext(dispatchers.io) {
            socialRepository.fetchPastEvents(
                socialProfile.userName,
                pageSize, if (isRefresh || current == null) null else current.pastNext
            )
        }

        result.onSuccess {
            state.value =
                ProfileEventsState.Success(
                    socialProfile = socialProfile,
                    interestedEvents = current?.interestedEvents ?: emptyList(),
                    interestedNext = current?.interestedNext,
                    interestedTotalCount = current?.interestedTotalCount,
                    attendingEvents = current?.attendingEvents ?: emptyList(),
                    attendingNext = current?.attendingNext,
                    attendingTotalCount = current?.attendingTotalCount,
                    pastEvents = if (isRefresh) it.items else (current?.pastEvents
                        ?: emptyList()) + it.items,
                    pastNext = if (it.pageInfo.hasNextPage) it.pageInfo.endCursor else null,
                    pastTotalCount = it.totalCount
                )
        }

        result.onFailure {
            if (isRefresh && current == null) {
                state.value = ProfileEventsState.Error
            } else {
                eventsSource.emit(Unit)
            }
        }
    }

    /**
     * Runs the whole load on the io dispatcher, with loadingFlag true from the profile lookup
     * until all three lists are done.
     */
    fun start(username: String?) {
        viewModelScope.launch(dispatchers.io) {
            loadingFlag.value = true

            // A null username looks up the viewer; a failed lookup turns into null through
            // getOrNull.
            val result = when (username) {
                null -> socialRepository.fetchViewer()
                else -> socialRepository.fetchSocialProfile(username)
            }.getOrNull()

            // A viewer result is unwrapped to its profile; any other value, including null, leads
            // to Error.
            val profile = when (result) {
                is SocialProfile -> result
                is SocialViewer -> result.profile
                else -> null
            }

            if (profile == null) {
                state.value = ProfileEventsState.Error
            } else {
                // The loads run one after another. If loadInterested fails while no Success
                // exists, the state becomes Error, but a later successful loadAttending still
                // builds a Success with an empty interested list, because its snapshot is null.
                loadInterested(true, profile)
                loadAttending(true, profile)
                loadPast(true, profile)
            }

            // Cleared only after the third load returns.
            loadingFlag.value = false
        }
    }
}
