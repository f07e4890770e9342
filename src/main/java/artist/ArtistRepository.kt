/*
 * Declares the suspending artist operations, covering follows, location and social network
 * updates, and several artist list fetches. Each call returns its own state type from
 * app.artist.state and must run inside a coroutine.
 */
package artist

import app.artist.state.ArtistLoadState
import app.artist.state.ArtistsCountState
import app.artist.state.ArtistsFetchState
import app.artist.state.ArtistsListState
import app.artist.state.BlocksState
import app.artist.state.FollowCheckState
import app.artist.state.FollowState
import app.artist.state.FollowUpdateState
import app.artist.state.SocialNetworksState
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.id.ID

/**
 * Every operation reports failure through the returned state's Error variant.
 */
interface ArtistRepository {

    suspend fun fetchFollowedArtists(): ArtistsListState

    suspend fun fetchTopArtists(): ArtistsFetchState

    suspend fun fetchFavouriteArtists(): ArtistsCountState

    suspend fun followArtist(id: ID): FollowCheckState

    /**
     * The id is nullable here, unlike in followArtist, so an implementation has to accept a null
     * id.
     */
    suspend fun unfollowArtist(id: ID?): BlocksState

    /**
     * Latitude and longitude may each be null on their own.
     */
    suspend fun updateArtistLocation(id: ID, latitude: Double?, longitude: Double?): ArtistLoadState

    suspend fun fetchArtistsByIds(ids: List<ID>): FollowUpdateState

    suspend fun updateSocialNetwork(
        id: ID,
        type: ArtistSocialNetworks.SocialNetwork,
        value: String,
    ): SocialNetworksState

    suspend fun fetchArtists(ids: List<ID>): FollowState
}
