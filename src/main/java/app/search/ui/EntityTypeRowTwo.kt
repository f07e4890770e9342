/*
 * Renders one toggle chip for an entity type, with its label taken from string resources, and
 * shows it as active when it equals the selected type.
 */
package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.chip.FilterChip as Chip
import app.chip.ChipState
import app.chip.ChipType
import app.search.EventTypeOption as EntityTypeOption
import app.search.EventTypeOption.AllResultsType
import app.search.EventTypeOption.ArtistsType
import app.search.EventTypeOption.CitiesType
import app.search.EventTypeOption.EventsType
import app.search.EventTypeOption.OrganiserType
import app.search.EventTypeOption.VenuesType

@Composable
fun EntityTypeChip(
    entityType: EntityTypeOption,
    selected: EntityTypeOption,
    onSelected: () -> Unit
) {
    // This when is used as a value, so it must cover every option, and a new option needs its own
    // label here. The is EventsType branch matches either flag value.
    val name = when (entityType) {
        AllResultsType -> R.string.search_filter_all
        is EventsType -> R.string.search_filter_events
        ArtistsType -> R.string.search_filter_artists
        CitiesType -> R.string.search_filter_cities
        VenuesType -> R.string.search_filter_venues
        OrganiserType -> R.string.search_filter_organisers
    }

    Chip(
        null,
        stringResource(id = name),
        if (selected == entityType) ChipState.ACTIVE else ChipState.INACTIVE,
        ChipType.TOGGLE,
        onSelected
    )
}
