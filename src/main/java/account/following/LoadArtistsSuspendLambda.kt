/*
 * Fetches artists, refreshes following, and only then sets artistsLoaded.
 */
package account.following

private suspend fun loadArtistsSuspendLambda(viewModel: UserFollowingScreenViewModel) {
  fetchArtists(viewModel)
  viewModel.refreshFollowing()
  viewModel.artistsLoaded = true
}
