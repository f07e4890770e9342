/*
 * Fetches genres, and sets no loaded flag, unlike artists and venues.
 */
package account.following

private suspend fun loadGenresSuspendLambda(viewModel: UserFollowingScreenViewModel) {
  fetchGenres(viewModel)
}
