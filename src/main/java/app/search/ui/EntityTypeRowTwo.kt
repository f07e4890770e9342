package app.search.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import chip.Chip
import chip.ChipState
import chip.ChipType
import entitytype.EntityTypeOption
import entitytype.EntityTypeOption.AllResultsType
import entitytype.EntityTypeOption.ArtistsType
import entitytype.EntityTypeOption.CitiesType
import entitytype.EntityTypeOption.EventsType
import entitytype.EntityTypeOption.OrganiserType
import entitytype.EntityTypeOption.VenuesType

@Composable
fun EntityTypeChip(
    entityType: EntityTypeOption,
    selected: EntityTypeOption,
    onSelected: () -> Unit
) {
    // This when is an expression without else, so every EntityTypeOption needs a branch here. Any
    // EventsType gets the events label, whatever its argument.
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
