/*
 * Emits true on refreshEvents, the same as the artist and venue versions.
 */
package account.following

private suspend fun loadGenresDoneLambda(viewModel: UserFollowingScreenViewModel) {
  viewModel.refreshEvents.emit(true)
}
