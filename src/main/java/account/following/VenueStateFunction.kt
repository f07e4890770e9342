/*
 * Calls getFollowedVenues.execute on the view model and returns its Result unchanged.
 */
package account.following

@Suppress("UNCHECKED_CAST")
class VenueStateFunction(val viewModel: UserFollowingScreenViewModel) {
    suspend fun invoke(): Result<Any?> {
        val result = viewModel.getFollowedVenues.execute()
        return result
    }
}
