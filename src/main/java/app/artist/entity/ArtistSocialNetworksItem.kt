/*
 * Shows a loaded artist's social networks as a lazy-list item, passing the artist's id, name and
 * network list to ArtistSocials.
 */
package app.artist.entity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ArtistSocialNetworksItem(
    val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ArtistSocials(
            artistId = state.artistId,
            artistName = state.name,
            socialNetworks = state.socialNetworks
        )
    }
}
