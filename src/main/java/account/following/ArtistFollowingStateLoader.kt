package account.following

/**
 * Loads the followed artists for the artist-following state.
 */
class ArtistFollowingStateLoader(
    private val sessionStore: DeepLinkResolver,
) {
    /**
     * Returns the repository result untyped, so callers must cast it.
     */
    suspend operator fun invoke(): Any? {
        return sessionStore.followedArtistsUseCase.artistRepository.fetchFollowedArtists()
    }
}
