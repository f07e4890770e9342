/*
 * Lays out the venue chips in a full-width FlowRow that wraps onto new lines, spacing them 8dp
 * apart and centring each line.
 */
package app.cityentity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cityentity.VenueViewModel.VenueUiState

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun VenueMapLambda(
    venue: VenueUiState.VenueEntity,
    showMapDialog: MutableState<Boolean>,
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // VenueChipsContent returns content that is invoked with the row's scope, so the chips
        // become direct children of the row and wrap with it.
        VenueChipsContent(venue, showMapDialog)(this)
    }
}
