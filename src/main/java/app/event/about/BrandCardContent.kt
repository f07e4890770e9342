/*
 * Renders one brand's follow row in a column, with separate handlers for toggling the follow and
 * for the caller's action.
 */
package app.event.about

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.media2.FollowButtonRow
import com.dallaza.android.core.model.id.ID

@Composable
internal fun ColumnScope.BrandCardContent(
    brandItem: AboutViewModel.OrganizerBrandVisualState,
    viewModel: AboutViewModel,
    onFollowClick: (ID) -> Unit,
) {
    // Destructuring yields the brand and whether its follow toggle is still in progress.
    val (brand, isToggleInProgress) = brandItem
    val followButtonRow = FollowButtonRow
    val organizerBrand = brand
    val textButtonUnfollowBrand = stringResource(R.string.text_button_unfollow_brand)
    // The inline lambda toggles the follow through the view model, while the runnable reports only
    // the brand id.
    followButtonRow.showFollowRow(
        null,
        organizerBrand.name,
        textButtonUnfollowBrand,
        isToggleInProgress,
        organizerBrand.logoUrl,
        organizerBrand.isFollowedByUser,
        0,
        { viewModel.onFollowToggleClick(brandItem.brand) },
        (BrandActionRunnable(brandItem, onFollowClick)),
    )
}
