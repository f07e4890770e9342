/*
 * Shows a horizontally scrolling row of six filter chips, one per entity type, spaced 8 dp apart.
 * Each chip gets the selected type read from listState, so the highlight follows that state. A tap
 * only reports the chip's type through onTabSelected, so the caller must update listState for the
 * selection to move.
 */
package app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.search.EventTypeOption as EntityTypeOption
import app.search.EventTypeOption.AllResultsType
import app.search.EventTypeOption.ArtistsType
import app.search.EventTypeOption.CitiesType
import app.search.EventTypeOption.EventsType
import app.search.EventTypeOption.OrganiserType
import app.search.EventTypeOption.VenuesType

@Composable
fun EntityTypeRow(
    listState: State<EntityTypeOption>,
    onTabSelected: (EntityTypeOption) -> Unit,
) {
    LazyRow(
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Item order here is the on-screen order, from left to right.
        item { EntityTypeChip(AllResultsType, listState.value, { onTabSelected(AllResultsType) }) }
        // The events chip both shows and reports EventsType(false); this row never offers the true
        // variant.
        item { EntityTypeChip(EventsType(false), listState.value, { onTabSelected(EventsType(false)) }) }
        item { EntityTypeChip(ArtistsType, listState.value, { onTabSelected(ArtistsType) }) }
        item { EntityTypeChip(VenuesType, listState.value, { onTabSelected(VenuesType) }) }
        item { EntityTypeChip(CitiesType, listState.value, { onTabSelected(CitiesType) }) }
        item { EntityTypeChip(OrganiserType, listState.value, { onTabSelected(OrganiserType) }) }
    }
}
