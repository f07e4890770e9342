/*
 * Fetches genre tags through the view model, passing true, and returns the Result unchanged.
 */
package account.following

@Suppress("UNCHECKED_CAST")
class GenreStateFunction(val viewModel: UserFollowingScreenViewModel) {
    suspend fun invoke(): Result<Any?> {
        val result = viewModel.getTags.fetchTags(true, EntityType.GENRE)
        return result
    }
}
