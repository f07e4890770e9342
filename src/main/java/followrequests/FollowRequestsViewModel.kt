/*
 * Holds the follow requests screen's state and runs its actions. loadRequests fills state from the
 * repository and gives each request its starting actions. accept, reject, followBack and remove
 * act only while a RequestList is shown, and each launches in viewModelScope with a snapshot of
 * that list. accept swaps the matching row's actions after a success; its failures leave state
 * alone and go out on events.
 */
package followrequests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.social.FollowRequestsLambda
import app.social.SocialRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.FollowRequest
import social.FollowRequestType

/**
 * The viewer's follow requests, incoming and outgoing, with the actions each row offers. [loading]
 * is raised while one action runs; failures go out once each on [events].
 */
class FollowRequestsViewModel(
    internal val socialRepository: SocialRepositoryImpl,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * These are the buttons a row can offer. loadRequests gives Accept and Reject to incoming
     * requests and RemoveRequest to the rest; a successful accept swaps them for FollowBack or for
     * none.
     */
    sealed interface Action {
        data object AcceptAction : Action
        data object RejectAction : Action
        data object FollowBackAction : Action
        data object RequestSentAction : Action
        data object RemoveRequestAction : Action
    }

    interface ActionableRequest {
        val request: FollowRequest
        val actions: List<Action>
    }

    /**
     * Pairs a request with its current actions. A row changes only by being replaced whole,
     * matched on its request.
     */
    data class TalriTroState(
        override val request: FollowRequest,
        override val actions: List<Action>,
    ) : ActionableRequest

    sealed interface RequestsState {
        data object Loading : RequestsState
        data object Empty : RequestsState
        data class Error(val cause: Throwable) : RequestsState
        data class RequestList(val items: List<TalriTroState>) : RequestsState
    }

    sealed interface Event {
        data class ShowError(val errorMessage: String?) : Event
    }

    /**
     * The flow starts as Loading, so the screen shows a spinner before the first load finishes.
     */
    val state = MutableStateFlow<RequestsState>(RequestsState.Loading)

    /**
     * accept raises this while its call runs and lowers it after either outcome.
     */
    val loading = MutableStateFlow(false)

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is lost, and
     * emit suspends until every collector has taken it.
     */
    val events = MutableSharedFlow<Event>()

    /** Fetches both lists; incoming rows offer accept and reject, outgoing rows removal. */
    suspend fun loadRequests() {
        // Loading is set first, so a reload replaces a shown list or error with the spinner.
        state.value = RequestsState.Loading
        // The fetch runs on dispatchers.io, and its result is handled back on the caller's
        // dispatcher.
        withContext(dispatchers.io) { FollowRequestsLambda(socialRepository) }
            .onSuccess { requests ->
                state.value = if (requests.isEmpty()) {
                    RequestsState.Empty
                } else {
                    RequestsState.RequestList(
                        requests.map { request ->
                            TalriTroState(
                                request,
                                if (request.type == FollowRequestType.INCOMING) {
                                    listOf(Action.AcceptAction, Action.RejectAction)
                                } else {
                                    // Every request that is not INCOMING is treated as outgoing.
                                    listOf(Action.RemoveRequestAction)
                                },
                            )
                        },
                    )
                }
            }
            .onFailure { state.value = RequestsState.Error(it) }
    }

    fun reload() {
        viewModelScope.launch { loadRequests() }
    }

    /**
     * Accepting keeps the row; it then offers a follow back unless the viewer already follows
     * that profile or has asked to.
     */
    fun accept(request: FollowRequest) = onRequestList { requests ->
        loading.value = true
        withContext(dispatchers.io) { socialRepository.acceptFollowRequest(request.socialProfile.userName) }
            .onSuccess { profile ->
                val followed = profile.isFollowedByViewer || profile.followRequestSentByViewer
                // The list is rebuilt from the snapshot taken at launch. A viewer who already
                // follows the profile, or has asked to, gets no buttons; anyone else gets a single
                // follow back.
                state.value = RequestsState.RequestList(
                    requests.items.map {
                        if (it.request != request) it
                        else TalriTroState(it.request, if (followed) emptyList() else listOf(Action.FollowBackAction))
                    },
                )
            }
            .onFailure { events.emit(Event.ShowError(it.message)) }
        // This runs after either branch of the result.
        loading.value = false
    }

    fun reject(request: FollowRequest) = onRequestList { rejectIncoming(request, it) }

    fun followBack(request: FollowRequest) = onRequestList { sendFollowBack(request, it) }

    fun remove(request: FollowRequest) = onRequestList { removeOutgoing(request, it) }

    // Actions apply only to a loaded list.
    private fun onRequestList(block: suspend (RequestsState.RequestList) -> Unit) {
        // Taps while the state is Loading, Empty or Error are dropped without launching anything.
        val requests = state.value as? RequestsState.RequestList ?: return
        viewModelScope.launch { block(requests) }
    }
}
