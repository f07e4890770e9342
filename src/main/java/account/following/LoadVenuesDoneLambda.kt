/*
 * Emits true on refreshEvents, the same as the artist and genre versions.
 */
package account.following

private suspend fun loadVenuesDoneLambda(viewModel: UserFollowingScreenViewModel) {
  viewModel.refreshEvents.emit(true)
}
