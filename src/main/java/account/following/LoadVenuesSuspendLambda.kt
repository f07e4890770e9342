/*
 * Fetches venues, then sets venuesLoaded only after the fetch returns.
 */
package account.following

private suspend fun loadVenuesSuspendLambda(viewModel: UserFollowingScreenViewModel) {
  fetchVenues(viewModel)
  viewModel.venuesLoaded = true
}
