package artist

import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.id.ID

/**
 * Every operation reports failure through the returned Result.
 */
interface ArtistRepository {

    suspend fun fetchFollowedArtists(): Result<List<Artist>>

    suspend fun fetchTopArtists(): Result<List<Artist>>

    suspend fun fetchFavouriteArtists(): Result<List<Artist>>

    suspend fun followArtist(id: ID): Result<Unit>

    suspend fun unfollowArtist(id: ID): Result<Unit>

    /**
     * Latitude and longitude are nullable, so either coordinate may be passed as null.
     */
    suspend fun updateArtistLocation(id: ID, latitude: Double?, longitude: Double?): Result<Unit>

    suspend fun fetchArtistsByIds(ids: List<ID>): Result<List<Artist>>

    suspend fun updateSocialNetwork(
        id: ID,
        type: ArtistSocialNetworks.SocialNetwork,
        value: String,
    ): Result<Unit>

    /**
     * Takes the same list-of-IDs argument as fetchArtistsByIds.
     */
    suspend fun fetchArtists(ids: List<ID>): Result<List<Artist>>
}
