/*
 * Builds the cover header from the loaded brand, using the logo or a default drawable as the
 * image, the name as the title and the follow button as the custom action.
 */
package app.nornelin

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import app.cover.CoverAction
import app.cover.CoverContent
import app.cover.CoverImage
import app.cover.CoverType
import app.nornelin.OrganizerEntityViewModel.ViewState.Loaded

@Composable
internal fun OrganizerHeaderItem(
    state: Loaded,
    onFollowClick: () -> Unit,
    onFollowChanged: (Boolean) -> Unit
) {
    with(state.organizerBrand) {
        CoverContent(
            type = CoverType.GENERIC,
            coverImage = logoUrl?.let { url -> CoverImage.Url(url) } ?: CoverImage.Resource(R.drawable.default_artist),
            title = name,
            subTitle = followerCount?.takeIf { count -> count > 0 }?.let {
                // Runs only for a positive count, so null or 0 leaves no subtitle; a count of 3 is
                // passed both to choose the plural form and as the format argument.
                pluralStringResource(R.plurals.followers_description, it, it)
            },
            description = CoverAction.Custom {
                FollowButtonItem(state, onFollowChanged)
            },
            onCoverClick = onFollowClick
        )
    }
}
