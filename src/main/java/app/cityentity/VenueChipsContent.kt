/*
 * Shows a venue's chip row inside a FlowRow. It holds a follow button bound to the venue id, then
 * a small secondary button whose click sets the shared onFilterSelected flag to true, so the owner
 * of that state can react.
 */
package app.cityentity

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.followtag.FollowVenueButton
import ui.button.ButtonProps
import ui.button.ButtonVariant
import ui.button.SmallButton

@OptIn(ExperimentalLayoutApi::class)
class VenueChipsContent(
    private val chipData: VenueViewModel.VenueUiState.VenueEntity,
    private val onFilterSelected: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        val copy = chipData.venueId
        FollowVenueButton(venueId = copy)
        val variant = ButtonVariant.Secondary
        SmallButton(
            props = ButtonProps(
                text = stringResource(R.string.venue_chips_content_text),
                weight = variant,
                onClick = remember { { onFilterSelected.value = true } }
            )
        )
    }
}
