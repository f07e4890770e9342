/*
 * Holds the social links shown for an artist as a state flow that starts Empty and becomes Socials
 * once showSocialNetworks is called. Both that call and a successful addSocialLink build the link
 * map through buildSocialLinks, which keeps only networks that have both a url and an icon. A
 * failed add keeps the current map and stores the error.
 */
package app.artist.entity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.artist.social.SocialNetworksService
import app.artist.usecase.FollowArtistUseCase
import app.core.result.ApiResult
import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ArtistSocialsViewModel @Inject constructor(
    private val linkRepository: FollowArtistUseCase,
    private val socialLinkService: SocialNetworksService,
) : ViewModel() {
    private val socialsFlow = MutableStateFlow<SocialsState>(SocialsState.Empty)
    val socials = socialsFlow.asStateFlow()

    /**
     * Replaces the whole state, so any earlier error is cleared.
     */
    fun showSocialNetworks(networks: ArtistSocialNetworks) {
        socialsFlow.value = SocialsState.Socials(map = buildSocialLinks(networks), error = null)
    }

    fun addSocialLink(
        artistId: ID,
        socialNetworkType: ArtistSocialNetworks.SocialNetworkType,
        url: String,
    ) {
        // Ignored while the state is Empty. The reply is applied to the state current when it arrives.
        if (socialsFlow.value !is SocialsState.Socials) return
        // Runs in viewModelScope, so a pending request is cancelled when the view model is cleared
        // and no state is written after that.
        viewModelScope.launch {
            // On success the links are rebuilt from the response and the error cleared, on failure only the error is replaced
            when (val result = socialLinkService.api.addSocialLink(artistId, socialNetworkType, url)) {
                is ApiResult.Success -> socialsFlow.update { state ->
                    (state as? SocialsState.Socials)?.copy(map = buildSocialLinks(result.data), error = null) ?: state
                }
                is ApiResult.Failure -> socialsFlow.update { state ->
                    (state as? SocialsState.Socials)?.copy(error = result.error) ?: state
                }
            }
        }
    }

    /**
     * For example, links {A: a-url, B: null} with iconUrls {A: a-icon, B: b-icon} give {A:
     * SocialLink(a-url, a-icon)}: B is dropped for its null url, and a url without an icon is
     * dropped the same way. toMap keeps the order of links.
     */
    private fun buildSocialLinks(networks: ArtistSocialNetworks): Map<ArtistSocialNetworks.SocialNetworkType, SocialLink> =
        networks.links
            .mapNotNull { (socialNetworkType, url) ->
                val iconUrl = networks.iconUrls[socialNetworkType]
                if (url != null && iconUrl != null) {
                    socialNetworkType to SocialLink(url = url, iconUrl = iconUrl)
                } else {
                    null
                }
            }.toMap()

    data class SocialLink(
        val url: String,
        val iconUrl: String,
    )

    sealed interface SocialsState {
        data object Empty : SocialsState

        data class Socials(
            val map: Map<ArtistSocialNetworks.SocialNetworkType, SocialLink>,
            val error: Exception?,
        ) : SocialsState
    }
}
