/*
 * Shows the follow toggle for a loaded organizer brand, keyed by the brand's id and reporting
 * changes upward.
 */
package app.nornelin

import androidx.compose.runtime.Composable
import app.followtag.FollowOrganizerBrandButton
import app.nornelin.OrganizerEntityViewModel.ViewState.Loaded

@Composable
internal fun FollowButtonItem(state: Loaded, onFollowChanged: (Boolean) -> Unit) {
    FollowOrganizerBrandButton(
        organizerBrandId = state.organizerBrand.id,
        onFollowChanged = onFollowChanged,
    )
}
