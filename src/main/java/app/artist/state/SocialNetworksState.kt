/*
 * Success and Error here are plain classes, so two instances compare by identity, not content.
 */
package app.artist.state

import com.dallaza.android.core.model.artist.ArtistSocialNetworks

sealed class SocialNetworksState {
    class Success(val socialNetworks: ArtistSocialNetworks) : SocialNetworksState()
    class Error(val cause: Exception) : SocialNetworksState()
}
