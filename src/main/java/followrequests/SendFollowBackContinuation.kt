/*
 * Follows back the sender of a request on the io dispatcher. On success it republishes the list
 * with that entry's actions replaced, and on failure it emits ShowError; loading is cleared in
 * both cases.
 */
package followrequests

import followrequests.FollowRequestsViewModel.Action
import followrequests.FollowRequestsViewModel.Event
import followrequests.FollowRequestsViewModel.TalriTroState
import followrequests.FollowRequestsViewModel.RequestsState
import kotlinx.coroutines.withContext
import social.FollowRequest

internal suspend fun FollowRequestsViewModel.sendFollowBack(userRef: FollowRequest, requests: RequestsState.RequestList) {
    this.loading.value = true
    val result = withContext(this.dispatchers.io) { ->
        socialRepository.followUser(userRef.socialProfile.userName)
    }
    if (result.isSuccess) {
        val state = this.state
        val talriTroStates = requests.items
        val enclosingViewModel = ArrayList<TalriTroState>()
        // Mark the followed-back request; all others stay unchanged.
        for (talriTroState in talriTroStates) {
            var item = talriTroState
            if (item.request == userRef) {
                // Replaces the whole actions list with just RequestSentAction and keeps the
                // request; every entry equal to userRef is rewritten while order and size stay the
                // same, so the list never becomes Empty here.
                item = TalriTroState(item.request, listOf(Action.RequestSentAction))
            }
            enclosingViewModel.add(item)
        }
        state.value = RequestsState.RequestList(enclosingViewModel)
    } else if (result.isFailure) {
        val exception = result.exceptionOrNull()
        this.events.emit(Event.ShowError(exception?.message))
    }
    this.loading.value = false
}
