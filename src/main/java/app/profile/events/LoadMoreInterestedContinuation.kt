/*
 * Fetches more interested events for the success state's profile, with loadingFlag true
 * throughout.
 */
package app.profile.events

suspend fun ProfileEventsViewModel.loadMoreInterested(state: ProfileEventsViewModel.ProfileEventsState.SuccessState) {
    loadingFlag.emit(true)
    loadInterested(false, state.socialProfile)
    loadingFlag.emit(false)
}
