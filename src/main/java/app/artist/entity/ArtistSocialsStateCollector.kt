/*
 * Suspend block that builds social links for the given networks through the view model and emits
 * them into socialsFlow as a Loaded state with no border flag.
 */
package app.artist.entity

import com.dallaza.android.core.model.artist.ArtistSocialNetworks
import kotlinx.coroutines.CoroutineScope

class ArtistSocialsStateCollector(
    private val viewModel: ArtistSocialsViewModel,
    private val socialNetworks: ArtistSocialNetworks
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.socialsFlow.emit(
            ArtistSocialsViewModel.SocialsState.Loaded(
                borderFeatureFlag = null,
                socialsList = viewModel.buildSocialLinks(socialNetworks)
            )
        )
    }
}
