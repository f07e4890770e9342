package account.following

/**
 * Loads the recommended artists for the recommended-artist state.
 */
class RecommendedArtistStateLoader(
    private val sessionStore: DeepLinkResolver,
) {
    /**
     * Returns the repository result untyped, so callers must cast it.
     */
    suspend operator fun invoke(): Any? {
        return sessionStore.recommendedArtistsUseCase.repository.fetchTopArtists()
    }
}
