/*
 * Emits true on the view model's refreshEvents flow, suspending until it is delivered.
 */
package account.following

private suspend fun loadArtistsDoneLambda(viewModel: UserFollowingScreenViewModel) {
  viewModel.refreshEvents.emit(true)
}
