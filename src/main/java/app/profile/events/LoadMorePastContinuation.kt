/*
 * Fetches more past events for the success state's profile, with loadingFlag true throughout.
 */
package app.profile.events

suspend fun ProfileEventsViewModel.loadMorePast(state: ProfileEventsViewModel.ProfileEventsState.SuccessState) {
    loadingFlag.emit(true)
    loadPast(false, state.socialProfile)
    loadingFlag.emit(false)
}
