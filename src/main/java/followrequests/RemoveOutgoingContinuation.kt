/*
 * Cancels an outgoing follow request on the io dispatcher, then rebuilds the list from the passed
 * requests rather than re-reading state, so changes made to state in the meantime are overwritten.
 * A failed Result emits ShowError with the exception's message, which may be null.
 */
package followrequests

import followrequests.FollowRequestsViewModel.Event
import followrequests.FollowRequestsViewModel.TalriTroState
import followrequests.FollowRequestsViewModel.RequestsState
import kotlinx.coroutines.withContext
import social.FollowRequest

internal suspend fun FollowRequestsViewModel.removeOutgoing(
    userRef: FollowRequest,
    requests: RequestsState.RequestList
) {
    this.loading.value = true
    val result = withContext(this.dispatchers.io) { ->
        socialRepository.cancelFollowRequest(userRef.socialProfile.userName)
    }
    if (result.isSuccess) {
        // Drop the cancelled request; an empty list switches to the empty state.
        val talriTroStates = requests.items
        val enclosingViewModel = ArrayList<TalriTroState>()
        for (talriTroState in talriTroStates) {
            // Uses an equality test, not identity: each entry equal to userRef is removed, and if
            // none match, the same items are republished as a new RequestList.
            if (talriTroState.request != userRef) {
                enclosingViewModel.add(talriTroState)
            }
        }
        val items = enclosingViewModel
        if (items.isEmpty()) {
            this.state.value = RequestsState.Empty
        } else {
            this.state.value = RequestsState.RequestList(items)
        }
    } else if (result.isFailure) {
        val exception = result.exceptionOrNull()
        this.events.emit(Event.ShowError(exception?.message))
    }
    this.loading.value = false
}
